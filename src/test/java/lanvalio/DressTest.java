package lanvalio;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;
import static tc4revival.research.PlayerKnowledge.WarpKind.*;
import static thaumcraft.api.equipment.BootsBehaviorProviders.*;
import java.util.*;
import java.util.function.Supplier;
import org.joml.Vector4f;
import org.junit.jupiter.api.Test;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.player.*;
import tc4revival.client.ClientKnowledge;
import tc4revival.content.*;
import tc4revival.research.PlayerKnowledge;




class DressTest {
    static final ItemStack E = ItemStack.f_41583_;
    static ItemStack d(String name) { return new ItemStack(Game.item(name)); }

    static void wear(LivingEntity e, String mat, String... parts) {
        for (var p : parts) {
            var s = d(mat + "_" + p);
            e.m_8061_(((ArmorItem) s.m_41720_()).m_40402_(), s);
        }
    }

    static void tick(ServerPlayer p, int t) {
        p.f_19797_ = t - 1;
        p.m_8119_();
    }

    static final String M = "mithminite";
    static final String[] ALL = {"hood", "robe", "belt", "boots"};

    @Test
    void armourPieces() {
        int[][] def = {{5, 8, 6, 4}, {8, 15, 10, 6}};
        String[] mats = {"adaminite", M};
        for (int m = 0; m < 2; m++) {
            for (int i = 0; i < 4; i++) {
                var s = d(mats[m] + "_" + ALL[i]);
                var dr = (Dress) s.m_41720_();
                assertEquals(def[m][i], dr.m_40404_());
                assertEquals(i == 0, dr.showNodes(s, null));
                assertEquals(i == 0, dr.showIngamePopups(s, null));
            }
            var p = Game.player(17);
            wear(p, mats[m], ALL);
            assertEquals(m == 0 ? 30 : 60, VisDiscountGear.total(p, null));
        }
        var belt = d(M + "_belt");
        var t = "lanvalio:textures/armor/mithminite_";
        var dr = (Dress) belt.m_41720_();
        assertEquals(t + "1.png", dr.getArmorTexture(belt, null, LEGS, null));
        assertEquals(t + "0.png", dr.getArmorTexture(belt, null, HEAD, null));
        var hood = d("adaminite_hood");
        var h = hood.m_41720_();
        assertTrue(h.m_6832_(hood, d("adaminite_ingot")));
        assertFalse(h.m_6832_(hood, d(M + "_ingot")));
    }

    @Test
    void attributeBonuses() {
        assertEquals(1, d(M + "_hood").m_41638_(HEAD).get(Attributes.f_22286_).size());
        assertEquals(20, d(M + "_robe").m_41638_(CHEST).get(Attributes.f_22276_).get(0).amount());
        assertEquals(1, d(M + "_belt").m_41638_(LEGS).get(Attributes.f_22279_).size());
        assertTrue(d(M + "_hood").m_41638_(CHEST).isEmpty());
        assertTrue(d("adaminite_robe").m_41638_(CHEST).isEmpty());
    }

    @Test
    void stepFlightJumpFallFireLogout() {
        var p = Game.player(19);
        var step = p.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
        var ab = p.m_150110_();
        wear(p, M, "boots");
        p.onGround = true;
        p.f_20902_ = 1;
        p.m_8119_();
        assertEquals(.5, step.m_22135_());
        assertEquals(.06, p.m_20184_().f_82481_, 1e-6);
        p.shiftKeyDown = true;
        p.m_8119_();
        assertEquals(0, step.m_22135_());
        p.shiftKeyDown = false;
        p.m_6135_();
        assertEquals(.42 + .275, p.m_20184_().f_82480_, 1e-9);
        var ft = new DamageType("testFire");
        DamageTypeTags.f_268745_.bind(ft);
        var fire = new DamageSource(ft);
        assertFalse(p.m_142535_(20, 1, fire));
        wear(p, M, "robe", "belt");
        p.remainingFireTicks = 50;
        p.m_8119_();
        assertTrue(ab.f_35936_);
        assertEquals(.1f, ab.m_35942_());
        assertFalse(p.m_6060_());
        assertFalse(p.m_6469_(fire, 2));
        assertEquals(20, p.health);
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p));
        assertEquals(0, step.m_22135_());
        assertFalse(ab.f_35936_);
        assertEquals(.05f, ab.m_35942_());
        p.m_8119_();
        assertEquals(.1f, ab.m_35942_());
        p.m_8061_(LEGS, E);
        p.m_8119_();
        assertEquals(.05f, ab.m_35942_());
        p.creative = true;
        p.m_8061_(CHEST, E);
        p.m_8119_();
        assertTrue(ab.f_35936_);
    }

    @Test
    void hoodFullSetAndXp() {
        var p = Game.player(20);
        var lv = p.m_9236_();
        wear(p, M, "hood");
        var at = Game.place(lv, p.m_20183_(), Blocks.WATER);
        lv.setLight(at, 0);
        tick(p, 11);
        assertTrue(p.m_21220_().isEmpty());
        tick(p, 10);
        assertNotNull(p.m_21124_(f_19608_));
        assertEquals(299, p.m_21124_(f_19611_).m_19557_());
        lv.setLight(at, 15);
        tick(p, 20);
        assertNull(p.m_21124_(f_19611_));
        p.m_7292_(new MobEffectInstance(f_19611_, 600));
        tick(p, 30);
        assertNotNull(p.m_21124_(f_19611_));
        wear(p, M, ALL);
        p.m_7292_(new MobEffectInstance(f_19614_, 600));
        tick(p, 30);
        assertNotNull(p.m_21124_(f_19614_));
        tick(p, 40);
        assertNull(p.m_21124_(f_19614_));
        assertNotNull(p.m_21124_(f_19611_));
        var tool = new ItemStack(new Item(new Item.Properties().m_41503_(100)));
        tool.m_41721_(10);
        p.m_8061_(MAINHAND, tool);
        EVENT_BUS.post(new PlayerXpEvent.PickupXp(p, new ExperienceOrb(lv, 0, 0, 0, 4)));
        assertEquals(6, tool.m_41773_());
    }

    @Test
    void bootsMovementProvider() {
        var b = d(M + "_boots");
        var air = new Context(true, false, false);
        assertEquals(.05f, movement(b, air, .02f));
        assertEquals(.02f, movement(b, new Context(false, false, false), .02f));
        assertEquals(.02f, movement(b, new Context(true, false, true), .02f));
        assertEquals(.02f, movement(b, new Context(true, true, false), .02f));
        assertEquals(.02f, movement(d("adaminite_boots"), air, .02f));
    }

    @Test
    void sanityOverlay() {
        var mc = Minecraft.m_91087_();
        ClientKnowledge.setSnapshot(null);
        var lp = Game.client(new Connection());
        var hud = RegisterGuiOverlaysEvent.OVERLAYS.get(ThaumicAdditions.id("sanity"));
        Supplier<List<GuiGraphics.Blit>> draw = () -> {
            var g = new GuiGraphics();
            hud.render(new ForgeGui(), g, 0, 320, 240);
            return g.blits;
        };
        Runnable none = () -> assertTrue(draw.get().isEmpty());
        try {
            wear(lp, M, "hood");
            none.run();
            ClientKnowledge.setSnapshot(new PlayerKnowledge(Map.of(PERMANENT, 28, STICKY, 4, TEMPORARY, 6)));
            var b = draw.get();
            assertEquals(List.of("152 0 1 76", "200 10 31 6", "200 16 37 4", "200 20 41 28", "176 0 1 76"),
                    b.stream().map(x -> x.u() + " " + x.v() + " " + x.y() + " " + x.h()).toList());
            assertEquals(new Vector4f(1, 1, 1, 1), b.get(4).color());
            ClientKnowledge.setSnapshot(new PlayerKnowledge(Map.of(PERMANENT, 50)));
            assertEquals(List.of(152, 200, 176, 216), draw.get().stream().map(GuiGraphics.Blit::u).toList());
            for (var hand : List.of(MAINHAND, OFFHAND)) {
                lp.m_8061_(hand, new ItemStack(TCItems.SANITY_CHECKER.get()));
                none.run();
                lp.m_8061_(hand, E);
            }
            mc.f_91066_.f_92062_ = true;
            none.run();
            mc.f_91066_.f_92062_ = false;
            mc.f_91080_ = new Screen(Component.m_237113_("")) {};
            none.run();
            mc.f_91080_ = null;
            wear(lp, "adaminite", "hood");
            none.run();
        } finally {
            ClientKnowledge.setSnapshot(null);
            mc.f_91066_.f_92062_ = false;
            mc.f_91080_ = null;
            mc.f_91074_ = null;
            mc.f_91073_ = null;
            mc.connection = null;
        }
    }

    @Test
    void fovWithBelt() {
        var p = Game.player(22);
        for (int i = 0; i < 2; i++) {
            var e = new ComputeFovModifierEvent(p, 1.3f);
            EVENT_BUS.post(e);
            assertEquals(i == 0 ? 1.3f : 1, e.getNewFovModifier());
            wear(p, M, "belt");
        }
    }
}
