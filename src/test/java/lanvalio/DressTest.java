/*
 * Tests the Dress armour of two materials, prefixed by M and A, on players built by Game. The
 * tests cover per-piece armour values, node and popup flags, running vis discount totals, and
 * attribute modifiers. They also cover boots movement and step, the effects of a full or partial
 * set on flight and fire, the hood's effects, and repair from experience. The last two cover the
 * sanity overlay and the belt's field of view. Most tests build one string or list and compare it
 * once, so each expected value lists results in the order the code appends them.
 */
package lanvalio;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;
import static tc4revival.research.PlayerKnowledge.WarpKind.*;
import static thaumcraft.api.equipment.BootsBehaviorProviders.*;
import java.util.*;
import org.junit.jupiter.api.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.entity.player.*;
import tc4revival.client.*;
import tc4revival.content.*;
import tc4revival.research.*;

class DressTest {
    static final ItemStack E = ItemStack.f_41583_;
    static final String M = "mithminite_", A = "adaminite_";
    static final String[] ALL = {"hood", "robe", "belt", "boots"};
    static ItemStack d(String name) { return new ItemStack(Game.item(name)); }

    static void wear(LivingEntity e, String mat, String... parts) {
        for (var p : parts) {
            var s = d(mat + p);
            // Each piece goes into the slot its ArmorItem reports, so wear accepts parts in any
            // order.
            e.m_8061_(((ArmorItem) s.m_41720_()).m_40402_(), s);
        }
    }

    static String fx(Player p, int t) {
        // Sets f_19797_ to t - 1 and runs m_8119_ once. It then appends + or - for each of the
        // three effects, in list order, depending on whether m_21124_ returns non-null.
        p.f_19797_ = t - 1; p.m_8119_();
        var s = " ";
        for (var e : List.of(f_19608_, f_19611_, f_19614_)) s += p.m_21124_(e) == null ? "-" : "+";
        return s;
    }

    @Test
    void armourPieces() {
        var p = Game.player(17); var out = "";
        for (int i = 0; i < 8; i++) {
            // i from 0 to 3 are the A pieces and 4 to 7 the M pieces. Each slot holds one piece,
            // so an M piece replaces the A piece there: the A pieces sum to 30, and the M hood
            // replacing the A hood's 8 lifts the total to 37.
            var s = d((i < 4 ? A : M) + ALL[i % 4]);
            var dr = (Dress) s.m_41720_();
            p.m_8061_(dr.m_40402_(), s);
            out += " " + dr.m_40404_() + (dr.showNodes(s, null) ? "n" : "") + (dr.showIngamePopups(s, null) ? "p/" : "/")
                    + VisDiscountGear.total(p, null);
        }
        assertEquals(" 5np/8 8/18 6/26 4/30 8np/37 15/47 10/54 6/60", out);
        var s = d(M + "belt"); var dr = (Dress) s.m_41720_();
        var t = "lanvalio:textures/armor/mithminite_";
        // The belt, worn on LEGS, uses texture layer 1, and the hood uses layer 0.
        assertEquals(t + "1.png " + t + "0.png", dr.getArmorTexture(s, null, LEGS, null) + " " + dr.getArmorTexture(s, null, HEAD, null));
        s = d(A + "hood");
        // Each set accepts only its own ingot for repair.
        assertTrue(s.m_41720_().m_6832_(s, d(A + "ingot")));
        assertFalse(s.m_41720_().m_6832_(s, d(M + "ingot")));
    }

    @Test
    void attributeBonuses() {
        var luck = Game.player(18).m_21051_(f_22286_);
        // The hood's luck modifiers are applied straight to the player's attribute to check the
        // resulting value of 1.
        d(M + "hood").m_41638_(HEAD).get(f_22286_).forEach(luck::m_22118_);
        assertEquals(1, luck.m_22135_());
        assertEquals(20, d(M + "robe").m_41638_(CHEST).get(f_22276_).get(0).amount());
        assertEquals(1, d(M + "belt").m_41638_(LEGS).get(f_22279_).size());
        // No piece has modifiers outside its own slot, and the A robe has none at all.
        assertTrue(d(M + "hood").m_41638_(CHEST).isEmpty() && d(A + "robe").m_41638_(CHEST).isEmpty());
    }

    @Test
    void stepFlightJumpFallFireLogout() {
        var p = Game.player(19); var ab = p.m_150110_();
        var step = p.m_21051_(net.minecraftforge.common.ForgeMod.STEP_HEIGHT_ADDITION.get());
        wear(p, M, "boots");
        // One tick on the ground with the boots gives step 0.5 and 0.06 in the checked motion
        // component.
        p.onGround = true; p.f_20902_ = 1; p.m_8119_();
        assertEquals(.5, step.m_22135_());
        assertEquals(.06, p.m_20184_().f_82481_, 1e-6);
        // Sneaking turns the step bonus off.
        p.shiftKeyDown = true; p.m_8119_();
        assertEquals(0, step.m_22135_());
        p.shiftKeyDown = false; p.m_6135_();
        // The jump adds 0.275 to the plain 0.42.
        assertEquals(.42 + .275, p.m_20184_().f_82480_, 1e-9);
        var fire = new DamageSource(new DamageType("testFire"));
        net.minecraft.tags.DamageTypeTags.f_268745_.bind(fire.type());
        assertFalse(p.m_142535_(20, 1, fire));
        wear(p, M, "robe", "belt");
        p.remainingFireTicks = 50; p.m_8119_();
        assertEquals(List.of(true, .1f, false, false, 20f), List.of(ab.f_35936_, ab.m_35942_(), p.m_6060_(), p.m_6469_(fire, 2), p.health));
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p));
        // The logout event resets the step, the f_35936_ flag and the m_35942_ value. The next
        // tick sets that value back to 0.1 while the set is still worn.
        assertEquals(List.of(0.0, false, .05f), List.of(step.m_22135_(), ab.f_35936_, ab.m_35942_()));
        p.m_8119_();
        assertEquals(.1f, ab.m_35942_());
        p.m_8061_(LEGS, E); p.m_8119_();
        assertEquals(.05f, ab.m_35942_());
        // A creative player keeps f_35936_ true even after the robe is removed.
        p.creative = true; p.m_8061_(CHEST, E); p.m_8119_();
        assertTrue(ab.f_35936_);
    }

    @Test
    void hoodFullSetAndXp() {
        var p = Game.player(20); var lv = p.m_9236_();
        var at = Game.place(lv, p.m_20183_(), net.minecraft.world.level.block.Blocks.WATER);
        // The hood is tried first at light 0 on water, then at light 15.
        wear(p, M, "hood"); lv.setLight(at, 0);
        // Tick 11 grants nothing and the active count stays 0; tick 10 grants two effects, and the
        // second reads 299 from m_19557_.
        var out = fx(p, 11) + p.m_21220_().size() + fx(p, 10) + p.m_21124_(f_19611_).m_19557_();
        lv.setLight(at, 15); out += fx(p, 20);
        p.m_7292_(new MobEffectInstance(f_19611_, 600)); out += fx(p, 30);
        wear(p, M, ALL); p.m_7292_(new MobEffectInstance(f_19614_, 600));
        assertEquals(" ---0 ++-299 +-- ++- +++ ++-", out + fx(p, 30) + fx(p, 40));
        var tool = new ItemStack(new Item(new Item.Properties().m_41503_(100)));
        tool.m_41721_(10); p.m_8061_(MAINHAND, tool);
        // An orb of 4 brings the tool's m_41773_ value from the 10 set above down to 6.
        EVENT_BUS.post(new PlayerXpEvent.PickupXp(p, new ExperienceOrb(lv, 0, 0, 0, 4)));
        assertEquals(6, tool.m_41773_());
    }

    @Test
    void bootsMovementProvider() {
        var b = d(M + "boots"); var air = new Context(true, false, false);
        // Only the context (true, false, false) with M boots yields 0.05; every other context, and
        // the A boots, keep the 0.02 passed in.
        assertEquals(.05f, movement(b, air, .02f));
        for (var c : List.of(new Context(false, false, false), new Context(true, false, true), new Context(true, true, false)))
            assertEquals(.02f, movement(b, c, .02f));
        assertEquals(.02f, movement(d(A + "boots"), air, .02f));
    }

    static List<GuiGraphics.Blit> hud() {
        var g = new GuiGraphics();
        // Renders the registered sanity overlay at 320 by 240 and returns the blits it recorded.
        RegisterGuiOverlaysEvent.OVERLAYS.get(ThaumicAdditions.id("sanity")).render(null, g, 0, 320, 240);
        return g.blits;
    }

    @Test
    void sanityOverlay() {
        var mc = Minecraft.m_91087_(); var lp = Game.client(new Connection());
        Runnable none = () -> assertTrue(hud().isEmpty());
        try {
            ClientKnowledge.setSnapshot(null); wear(lp, M, "hood"); none.run();
            ClientKnowledge.setSnapshot(new PlayerKnowledge(Map.of(PERMANENT, 28, STICKY, 4, TEMPORARY, 6)));
            var b = hud();
            // Each entry gives u, v, y and h of one blit, in drawing order.
            assertEquals(List.of("152 0 1 76", "200 10 31 6", "200 16 37 4", "200 20 41 28", "176 0 1 76"),
                    b.stream().map(x -> x.u() + " " + x.v() + " " + x.y() + " " + x.h()).toList());
            assertEquals(new org.joml.Vector4f(1, 1, 1, 1), b.get(4).color());
            ClientKnowledge.setSnapshot(new PlayerKnowledge(Map.of(PERMANENT, 50)));
            assertEquals(List.of(152, 200, 176, 216), hud().stream().map(x -> x.u()).toList());
            for (var h : List.of(MAINHAND, OFFHAND)) {
                // Holding the sanity checker in either hand hides the overlay.
                lp.m_8061_(h, new ItemStack(TCItems.SANITY_CHECKER.get())); none.run(); lp.m_8061_(h, E);
            }
            // Setting f_92062_, opening any screen, or wearing the A hood instead of the M hood
            // each hide the overlay as well.
            mc.f_91066_.f_92062_ = true; none.run(); mc.f_91066_.f_92062_ = false;
            mc.f_91080_ = new net.minecraft.client.gui.screens.Screen(null) {}; none.run(); mc.f_91080_ = null;
            wear(lp, A, "hood"); none.run();
        } finally {
            // ClientKnowledge and the Minecraft fields are static, so they are reset even when an
            // assertion fails, and later tests start from the same state.
            ClientKnowledge.setSnapshot(null); mc.f_91066_.f_92062_ = false; mc.f_91080_ = null;
        }
    }

    @Test
    void fovWithBelt() {
        var p = Game.player(22);
        for (int i = 0; i < 2; i++) {
            var e = new ComputeFovModifierEvent(p, 1.3f);
            EVENT_BUS.post(e);
            // The first pass, without the belt, keeps 1.3; once the belt is worn, the event sets
            // the modifier to 1.
            assertEquals(i == 0 ? 1.3f : 1, e.getNewFovModifier());
            wear(p, M, "belt");
        }
    }
}
