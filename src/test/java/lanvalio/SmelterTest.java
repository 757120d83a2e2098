package lanvalio;

import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import java.util.stream.*;
import org.junit.jupiter.api.Test;
import lanvalio.client.SmelterScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import tc4revival.aspect.*;
import tc4revival.research.ScanTargetResolver;



class SmelterTest {
    static final BlockPos AT = new BlockPos(0, 64, 2);

    static Item ore(int units) {
        var item = new Item(new Item.Properties());
        ScanTargetResolver.register(item, new AspectAmounts().add(TCAspects.METALLUM, units));
        return item;
    }

    static MetalSmelter.Entity smelter(Level level, String metal) {
        Game.place(level, AT, Game.block(metal + "_smelter"));
        return (MetalSmelter.Entity) level.m_7702_(AT);
    }

    static void tick(Level level, int n) {
        for (int i = 0; i < n; i++) level.tickBlockEntities();
    }

    @Test
    void smeltsThroughMenuIntoJarAndScreenShowsIt() {
        var player = Game.player(3);
        var level = player.m_9236_();
        var e = smelter(level, "mithrillium");
        var state = level.m_8055_(AT);
        state.m_60734_().m_6227_(state, level, AT, player, InteractionHand.MAIN_HAND, null);
        var menu = (SmelterMenu) player.f_36096_;
        var inv = player.m_150109_();
        var slots = e.slots();
        inv.m_6836_(0, new ItemStack(Items.f_42413_, 2));
        var ore = ore(10);
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "ore"), ore);
        inv.m_6836_(1, new ItemStack(ore, 2));
        menu.m_7648_(player, 29);
        menu.m_7648_(player, 30);
        tick(level, 100);
        assertEquals(1, slots.m_8020_(0).m_41613_());
        assertEquals(1, slots.m_8020_(1).m_41613_());
        int n = e.essentia().amount(TCAspects.METALLUM);
        tick(level, 50);
        assertEquals(List.of(1451, 1600, 50, n),
                List.of(menu.burnTime(), menu.burnDuration(), menu.progress(), menu.essentia()));
        var mc = Minecraft.m_91087_();
        var screen = (SmelterScreen) mc.f_91080_;
        menu.sendDataTo(screen.m_6262_());
        var g = new GuiGraphics();
        screen.m_88315_(g, 0, 0, 0);
        mc.f_91080_ = null;
        assertEquals("textures/gui/metal_smelter.png", g.blits.get(0).texture().getPath());
        assertEquals(List.of(176, 166, 14, 12, 12, 17, 16, n * 52 / 64),
                g.blits.stream().flatMap(b -> Stream.of(b.w(), b.h())).toList());
        var jar = (ReinforcedJar.Entity) level.m_7702_(Game.place(level, AT.m_7494_(), Game.block("jar_mithrillium")));
        tick(level, 1);
        assertEquals(1, jar.amount());
        assertEquals(n - 1, e.essentia().total());
        var tag = e.m_187480_();
        var copy = new MetalSmelter.Entity(AT, state);
        copy.m_142466_(tag);
        assertEquals(tag, copy.m_187480_());
        assertEquals(List.of(1450, 51, n - 1L), List.of(copy.burnTime(), copy.progress(), copy.essentia().total()));
        menu.m_7648_(player, 1);
        assertEquals(Items.f_42413_, inv.m_8020_(8).m_41720_());
        assertTrue(slots.m_8020_(1).m_41619_());
        assertTrue(menu.m_6875_(player));
        player.m_6034_(20, 64, 0);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void refineBonusRisesWithTierAndStoreNeverOverflows() {
        int last = 0;
        MetalSmelter.Entity e = null;
        Level level = null;
        for (int t = 0; t < 3; t++) {
            level = new ServerLevel(9);
            e = smelter(level, ThaumicAdditions.METALS.get(t));
            e.slots().m_6836_(0, new ItemStack(ore(20)));
            e.slots().m_6836_(1, new ItemStack(Items.f_42413_));
            tick(level, 100);
            var r = new Random(9);
            int refine = 5 + 15 * t;
            long bonus = IntStream.range(0, 20).filter(i -> r.nextInt(100) < refine).count();
            int total = (int) e.essentia().total();
            assertEquals(20 + bonus, total);
            assertTrue(total > last);
            last = total;
        }
        var slots = e.slots();
        slots.m_6836_(0, new ItemStack(ore(65 - last)));
        tick(level, 100);
        assertEquals(1, slots.m_8020_(0).m_41613_());
        assertEquals(last, e.essentia().total());
        slots.m_6836_(0, new ItemStack(ore(64 - last)));
        tick(level, 100);
        assertTrue(slots.m_8020_(0).m_41619_());
        assertEquals(64, e.essentia().total());
    }
}
