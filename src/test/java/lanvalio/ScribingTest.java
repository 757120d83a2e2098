/*
 * Exercises how the vis scribing tools refill ink from ORDER vis: passively while in a player's
 * inventory as the player ticks, and on use with a casting wand in the main hand. tick sets the
 * available ORDER vis, runs one player tick numbered t (f_19797_ is set one below it first), then
 * drains up to 1000 to report how much vis the tools left behind.
 */
package lanvalio;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;
import static tc4revival.aspect.TCAspects.*;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import tc4revival.content.*;
import thaumcraft.api.aspects.*;
import thaumcraft.api.visnet.*;

class ScribingTest {
    /**
     * Tag key for a leftover fraction kept on the stack. The drain test expects it removed once
     * its starting 40 is used, and 25 after a tick that took every unit offered.
     */
    static final String P = "AdditionsVisHundredths";
    static final VisScribingTools T = (VisScribingTools) Game.item("vis_scribing_tools");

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
        // At tick 20 with 100 vis on offer, 60 is taken: ink goes from 140 to 143 and the stored
        // fraction is cleared.
        assertEquals(List.of(40, 143, false), List.of(tick(p, 20, 100), T.getInk(s), s.m_41783_().m_128441_(P)));
        assertEquals(List.of(0, 25), List.of(tick(p, 40, 25), s.m_41783_().m_128451_(P)));
        // Tick 41 takes nothing and ink stays at 143, while ticks 20, 40, 60 and 80 do drain, so
        // refilling runs only on some ticks.
        assertEquals(List.of(100, 143), List.of(tick(p, 41, 100), T.getInk(s)));
        T.setInk(s, 149);
        // From 149 ink only 75 of 100 vis is taken to reach the cap of 150. At tick 80 the full
        // tools take nothing.
        assertEquals(List.of(25, 150, 100), List.of(tick(p, 60, 100), T.getInk(s), tick(p, 80, 100)));
    }

    @Test
    void wand() {
        var p = Game.player(16); var lv = p.m_284548_();
        var w = new CastingWandItem(); var s = new ItemStack(T); var ws = new ItemStack(w);
        T.setInk(s, 100); w.setVis(ws, ORDO, 5);
        p.m_21008_(OFF_HAND, s); p.m_21008_(MAIN_HAND, ws);
        // With 5 ORDO in the wand, one use costs one ORDO, adds 3 ink, plays one wand sound and
        // spawns one particle.
        assertEquals(List.of(CONSUME, 103, 4, List.of(TCSounds.WAND.get()), 1),
                List.of(T.m_7203_(lv, p, OFF_HAND).result(), T.getInk(s), w.vis(ws, ORDO), lv.sounds, lv.particles.size()));
        w.setVis(ws, ORDO, 0); w.setVis(ws, AQUA, 5);
        // A wand holding only AQUA fails and leaves ink unchanged.
        assertEquals(List.of(FAIL, 103), List.of(T.m_7203_(lv, p, OFF_HAND).result(), T.getInk(s)));
        T.setInk(s, 150); w.setVis(ws, ORDO, 5);
        // At full ink the use passes without touching the wand or playing another sound.
        assertEquals(List.of(PASS, 5, 1), List.of(T.m_7203_(lv, p, OFF_HAND).result(), w.vis(ws, ORDO), lv.sounds.size()));
    }
}
