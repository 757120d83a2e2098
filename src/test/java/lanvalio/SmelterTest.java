/*
 * Drives the metal smelter through several stages: its menu, its tick loop, its screen, a jar
 * placed on top, a save and load, and its removal. It then checks that the refine bonus grows with
 * tier and that stored essentia never passes 64. ore builds a fresh item whose scan gives a set
 * number of METALLUM units, and smelter places a smelter of the named metal at AT. smelt puts one
 * ore into slot 0, runs 100 ticks and returns the stored total.
 */
package lanvalio;

import static net.minecraft.world.item.Items.f_42413_;
import static org.junit.jupiter.api.Assertions.*;
import static tc4revival.aspect.TCAspects.METALLUM;
import java.util.*;
import java.util.stream.*;
import org.junit.jupiter.api.*;
import lanvalio.client.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
import tc4revival.aspect.*;
import tc4revival.research.*;

class SmelterTest {
    static final BlockPos AT = new BlockPos(0, 64, 2);

    static Item ore(int units) {
        var i = new Item(new Item.Properties());
        ScanTargetResolver.register(i, new AspectAmounts().add(METALLUM, units));
        return i;
    }

    static MetalSmelter.Entity smelter(Level l, String metal) {
        Game.place(l, AT, Game.block(metal + "_smelter"));
        return (MetalSmelter.Entity) l.m_7702_(AT);
    }

    static void tick(Level l, int n) {
        for (int i = 0; i < n; i++) l.tickBlockEntities();
    }

    static long smelt(MetalSmelter.Entity e, Item ore) {
        e.slots().m_6836_(0, new ItemStack(ore));
        tick(e.m_58904_(), 100);
        return e.essentia().total();
    }

    @Test
    void smeltsThroughMenuIntoJarAndScreenShowsIt() {
        var p = Game.player(3);
        var l = p.m_9236_();
        var e = smelter(l, "mithrillium");
        var st = l.m_8055_(AT);
        st.m_60734_().m_6227_(st, l, AT, p, InteractionHand.MAIN_HAND, null);
        var menu = (SmelterMenu) p.f_36096_;
        var inv = p.m_150109_(); var slots = e.slots(); var ore = ore(10);
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "ore"), ore);
        inv.m_6836_(0, new ItemStack(f_42413_, 2));
        inv.m_6836_(1, new ItemStack(ore, 2));
        // Menu slots 29 and 30 hold the player's inventory slots 0 and 1. Moving them sends fuel
        // into smelter slot 1 and ore into slot 0, and after 100 ticks one of each is used.
        menu.m_7648_(p, 29); menu.m_7648_(p, 30); tick(l, 100);
        assertEquals(List.of(1, 1), List.of(slots.m_8020_(0).m_41613_(), slots.m_8020_(1).m_41613_()));
        int n = e.essentia().amount(METALLUM); tick(l, 50);
        // After 150 ticks the fuel has burned from 1600 to 1451, so burning started on the first
        // tick. Progress restarts every 100 ticks, so it reads 50, and no essentia arrives
        // mid-cycle.
        assertEquals(List.of(1451, 1600, 50, n), List.of(menu.burnTime(), menu.burnDuration(), menu.progress(), menu.essentia()));
        var mc = Minecraft.m_91087_(); var screen = (SmelterScreen) mc.f_91080_;
        menu.sendDataTo(screen.m_6262_());
        var g = new GuiGraphics(); screen.m_88315_(g, 0, 0, 0); mc.f_91080_ = null;
        assertEquals("textures/gui/metal_smelter.png", g.blits.get(0).texture().getPath());
        // Blit sizes in draw order: the 176 by 166 background, a 14 by 12 and a 12 by 17
        // indicator, then a 16-wide essentia bar. The bar's height scales n against a capacity of
        // 64 into 52 pixels: 10 units would give 10 * 52 / 64 = 8.
        assertEquals(List.of(176, 166, 14, 12, 12, 17, 16, n * 52 / 64), g.blits.stream().flatMap(b -> Stream.of(b.w(), b.h())).toList());
        var jar = (ReinforcedJar.Entity) l.m_7702_(Game.place(l, AT.m_7494_(), Game.block("jar_mithrillium"))); tick(l, 1);
        // One tick with the jar above moves a single unit out of the smelter into the jar.
        assertEquals(List.of(1, n - 1L), List.of(jar.amount(), e.essentia().total()));
        // An entity loaded from the saved tag must save back to an equal tag.
        var tag = e.m_187480_(); var copy = new MetalSmelter.Entity(AT, st); copy.m_142466_(tag);
        assertEquals(tag, copy.m_187480_());
        // The copy shows the state after 151 ticks: 1450 burn time and progress 51.
        assertEquals(List.of(1450, 51, n - 1L), List.of(copy.burnTime(), copy.progress(), copy.essentia().total()));
        menu.m_7648_(p, 1);
        // Moving menu slot 1 back puts the fuel in inventory slot 8 and empties smelter slot 1.
        // The player is still close enough for the menu to stay valid.
        assertEquals(List.of(f_42413_, true, true), List.of(inv.m_8020_(8).m_41720_(), slots.m_8020_(1).m_41619_(), menu.m_6875_(p)));
        // Twenty blocks away the menu is no longer valid for the player.
        p.m_6034_(20, 64, 0); assertFalse(menu.m_6875_(p));
        // Removing the block leaves exactly one entity in the level.
        l.m_7471_(AT, false); assertEquals(1, l.entities.size());
    }

    @Test
    void refineBonusRisesWithTierAndStoreNeverOverflows() {
        MetalSmelter.Entity e = null;
        for (int t = 0; t < 3; t++) {
            // A new smelter for each of the first three METALS, each given one fuel item in slot
            // 1.
            e = smelter(Game.player(9).m_9236_(), ThaumicAdditions.METALS.get(t));
            e.slots().m_6836_(1, new ItemStack(f_42413_));
            var r = new Random(9);
            // The expected total repeats the bonus roll. Each of the 20 units earns one extra when
            // nextInt(100) is under 5, 20 or 35 for tiers 0 to 2. This holds only if the smelter
            // draws the same rolls in the same order from a Random seeded with 9.
            int refine = 5 + 15 * t;
            assertEquals(20 + IntStream.range(0, 20).filter(i -> r.nextInt(100) < refine).count(), smelt(e, ore(20)));
        }
        long last = e.essentia().total();
        // An ore of 65 - last units is one past the 64 limit, so nothing is smelted: the total
        // stays and the ore remains in slot 0. One unit less ends at exactly 64 and uses up the
        // ore.
        assertEquals(List.of(last, 1), List.of(smelt(e, ore(65 - (int) last)), e.slots().m_8020_(0).m_41613_()));
        assertEquals(List.of(64L, true), List.of(smelt(e, ore(64 - (int) last)), e.slots().m_8020_(0).m_41619_()));
    }
}
