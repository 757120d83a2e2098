package lanvalio;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;
import static tc4revival.aspect.TCAspects.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import tc4revival.content.*;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.visnet.VisNetHandler;

class ScribingTest {
    static final String P = "AdditionsVisHundredths";
    static final VisScribingTools T = (VisScribingTools) Game.item("vis_scribing_tools");

    // vis left after tick t
    static int tick(Player p, int t, int vis) {
        VisNetHandler.setVis(Aspect.ORDER, vis);
        p.f_19797_ = t - 1; p.m_8119_();
        return VisNetHandler.drainVis(p.m_9236_(), p.m_20183_(), Aspect.ORDER, 1000);
    }

    @Test
    void drain() {
        var p = Game.player(15); var s = new ItemStack(T);
        T.setInk(s, 140); s.m_41784_().m_128405_(P, 40);
        p.m_150109_().m_6836_(0, s);
        assertEquals(40, tick(p, 20, 100)); assertEquals(143, T.getInk(s));
        assertFalse(s.m_41783_().m_128441_(P));
        assertEquals(0, tick(p, 40, 25));
        assertEquals(25, s.m_41783_().m_128451_(P));
        assertEquals(100, tick(p, 41, 100)); assertEquals(143, T.getInk(s));
        T.setInk(s, 149);
        assertEquals(25, tick(p, 60, 100)); assertEquals(150, T.getInk(s));
        assertEquals(100, tick(p, 80, 100));
    }

    @Test
    void wand() {
        var p = Game.player(16); var lv = p.m_284548_();
        var w = new CastingWandItem(); var s = new ItemStack(T); var ws = new ItemStack(w);
        T.setInk(s, 100); w.setVis(ws, ORDO, 5);
        p.m_21008_(OFF_HAND, s); p.m_21008_(MAIN_HAND, ws);
        assertEquals(CONSUME, T.m_7203_(lv, p, OFF_HAND).result());
        assertEquals(103, T.getInk(s)); assertEquals(4, w.vis(ws, ORDO));
        assertTrue(lv.sounds.contains(TCSounds.WAND.get()));
        assertEquals(1, lv.particles.size());
        w.setVis(ws, ORDO, 0); w.setVis(ws, AQUA, 5);
        assertEquals(FAIL, T.m_7203_(lv, p, OFF_HAND).result());
        assertEquals(103, T.getInk(s));
        T.setInk(s, 150); w.setVis(ws, ORDO, 5);
        assertEquals(PASS, T.m_7203_(lv, p, OFF_HAND).result());
        assertEquals(5, w.vis(ws, ORDO)); assertEquals(1, lv.sounds.size());
    }
}
