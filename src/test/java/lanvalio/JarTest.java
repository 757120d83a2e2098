/*
 * Tests the ReinforcedJar tiers through helpers. They place and fill jars at fixed positions,
 * build filled brass jar items, use a block as a player with an item in the main hand, and break a
 * jar to take its drop. The tests cover pouring between items and jars, the unstable tier
 * bursting, tier capacities, m_6782_ values and item contents, and what the renderer draws for
 * blocks and items. Pipe is a minimal block whose entity connects on one side only, used to see
 * how a neighbour changes the jar's drawing.
 */
package lanvalio;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;
import static tc4revival.aspect.TCAspects.*;
import java.util.*;
import org.junit.jupiter.api.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.MultiBufferSource.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.extensions.common.*;
import lanvalio.ReinforcedJar.*;
import tc4revival.aspect.*;
import tc4revival.content.*;

class JarTest {
    /**
     * B is directly above P, and C directly above B.
     */
    static final BlockPos P = new BlockPos(9, 99, 9), B = P.m_7494_(), C = B.m_7494_();

    static Entity jar(Level l, BlockPos p, String t, Aspect a, int n) {
        var j = (Entity) l.m_7702_(Game.place(l, p, Game.block("jar_" + t)));
        j.addToContainer(a, n);
        return j;
    }

    static PortableItem item(String t) { return (PortableItem) Game.item("jar_" + t); }

    static ItemStack held(int c, Aspect a, int n, Aspect b, int m) {
        return item("brass").withContents(new ItemStack(item("brass"), c), new AspectAmounts().add(a, n).add(b, m));
    }

    static InteractionResult use(Player p, BlockPos pos, ItemStack s) {
        p.m_21008_(MAIN_HAND, s);
        var st = p.m_9236_().m_8055_(pos);
        // A hit on the top face at pos, with no hit location.
        return st.m_60734_().m_6227_(st, p.m_9236_(), pos, p, MAIN_HAND, new BlockHitResult(null, Direction.UP, pos, false));
    }

    static ItemStack broken(Player p, Entity j) {
        var l = p.m_9236_(); var st = j.m_58900_();
        // Calls m_5707_ for p, removes the block, and takes the stack of the first entity the
        // level recorded, which must be the drop.
        st.m_60734_().m_5707_(l, j.m_58899_(), st, p);
        l.m_7471_(j.m_58899_(), false);
        return ((ItemEntity) l.entities.remove(0)).m_32055_();
    }

    static String drawn(BufferSource b) {
        // One entry per render type: the texture file name and 1000 times the highest vertex y
        // drawn, rounded.
        return b.builders.entrySet().stream().map(e -> e.getKey().texture().getPath().replaceAll(".*/", "")
                + Math.round(1000 * e.getValue().vertices.stream().mapToDouble(v -> v.y()).max().orElse(0))).toList().toString();
    }

    static class Pipe extends BaseEntityBlock {
        Direction side;
        Pipe(Direction d) { super(Properties.m_284310_()); side = d; }
        public BlockEntity m_142194_(BlockPos p, BlockState s) {
            class T extends BlockEntity implements EssentiaTransport {
                T() { super(null, p, s); }
                public boolean connectable(Direction d) { return d == side; }
            }
            return new T();
        }
    }

    @Test
    void pourOneAspectOrFallBack() {
        var p = Game.player(2); var l = p.m_9236_();
        jar(l, P, "brass", IGNIS, 100);
        var b = jar(l, B, "brass", null, 0);
        jar(l, C, "brass", null, 0).setFilter(ORDO);
        var aq = held(1, AQUA, 10, AQUA, 0);
        // The assignment p.shiftKeyDown = true sits inside the list so that it happens between
        // uses; the true expected at that position is the value of that assignment.
        var res = List.of(use(p, P, held(1, IGNIS, 50, AQUA, 60)), ItemStack.m_150942_(p.m_21205_(), held(1, IGNIS, 22, AQUA, 60)),
                use(p, B, p.m_21205_()), use(p, B, p.m_21205_()), use(p, C, p.m_21205_()), use(p, B, held(2, AQUA, 10, AQUA, 0)),
                use(p, B, held(1, AQUA, 0, AQUA, 0)), p.shiftKeyDown = true, use(p, B, aq));
        // Brass holds 128, so the jar at P with 100 ignis takes 28 of the held 50 and leaves 22 in
        // the item, which the second entry checks.
        assertEquals(List.of(CONSUME, true, CONSUME, PASS, PASS, PASS, PASS, true, PASS), res);
        p.shiftKeyDown = p.m_150110_().f_35938_ = false;
        // B holds the 60 aqua poured in by the third use.
        assertEquals(List.of(FAIL, 60), List.of(use(p, B, aq), b.amount()));
        var cl = new ClientLevel(3); var cj = jar(cl, P, "brass", null, 0);
        // On a client level the use reports SUCCESS and the jar stays empty.
        assertEquals(List.of(SUCCESS, 0), List.of(use(new LocalPlayer(cl), P, aq), cj.amount()));
    }

    @Test
    void unstableFluxBursts() {
        var l = Game.player(4).m_9236_(); jar(l, P, "adaminite", VITIUM, 1844);
        var keep = List.of(jar(l, B, "adaminite", VITIUM, 1843), jar(l, C, "brass", VITIUM, 128));
        int t = 0;
        // Ticks at most 20000 times, stopping once the 1844 jar is gone.
        for (; l.m_7702_(P) != null && t < 20000; t++) l.tickBlockEntities();
        var drop = ((ItemEntity) l.entities.get(0)).m_32055_();
        // t % 1000 is 0, so the burst lands on a multiple of 1000 ticks; P then passes m_60795_,
        // the drop is an empty adaminite jar item, and FluxSpills.SPILLED records all 1844 units
        // at P.
        assertEquals(List.of(0, true, true, 1844), List.of(t % 1000, l.m_8055_(P).m_60795_(),
                ItemStack.m_150942_(drop, new ItemStack(item("adaminite"))), FluxSpills.SPILLED.remove(P)));
        for (; t < 20000; t++) l.tickBlockEntities();
        // The adaminite jar at 1843 and the brass jar both last through all 20000 ticks unchanged.
        assertEquals(List.of(1843, 128), keep.stream().map(j -> j.amount()).toList());
    }

    @Test
    void tiersComparatorAndItem() {
        var l = new ClientLevel(5); var out = "";
        for (var t : "brass thaumium eldritch mithrillium adaminite mithminite".split(" ")) {
            var j = jar(l, P, t, null, 0);
            out += j.capacity() + (((ReinforcedJar) j.m_58900_().m_60734_()).unstableFlux ? "! " : " ");
        }
        for (int n : new int[] {0, 64, 128}) {
            var st = jar(l, P, "brass", AQUA, n).m_58900_();
            out += st.m_60734_().m_6782_(st, l, P) + " ";
        }
        // Capacities double from 128 at each tier, only adaminite is marked unstable, and brass
        // jars with 0, 64 and 128 aqua give 0, 8 and 15.
        assertEquals("128 256 512 1024 2048! 4096 0 8 15 ", out);
        var it = item("mithrillium"); var p = Game.player(8); var j = jar(p.m_9236_(), P, "mithrillium", IGNIS, 300);
        // s is the mithrillium jar broken with 300 ignis and an ignis filter, and e the empty one.
        j.setFilter(IGNIS); var s = broken(p, j); var e = broken(p, jar(p.m_9236_(), P, "mithrillium", null, 0));
        var mix = it.withContents(s, new AspectAmounts().add(AQUA, 4).add(IGNIS, 6));
        var lines = new ArrayList<Component>(); it.m_7373_(s, l, lines, TooltipFlag.NORMAL);
        var tip = (MutableComponent) lines.get(0);
        // s keeps its filter tag and reads 1 from m_41741_; e has no tag and reads 64.
        assertEquals(List.of(it, 300, "ignis", 1, true, 4, 1, AQUA.color(), "tooltip.lanvalio.jar[300, 1024]", it, 64, false, false),
                List.of(s.m_41720_(), it.storedAspects(s).amount(IGNIS), s.m_41783_().m_128461_("AspectFilter"), s.m_41741_(), it.m_142522_(s),
                        it.m_142158_(s), it.m_142158_(mix), it.m_142159_(mix), tip.key() + List.of(tip.args()), e.m_41720_(), e.m_41741_(),
                        e.m_41782_(), it.m_142522_(e)));
    }

    @Test
    void rendersLiquidLabelAndCollar() {
        BlockEntityRenderer r = BlockEntityRenderers.PROVIDERS.get(ThaumicAdditions.JAR_ENTITY.get()).create(new BlockEntityRendererProvider.Context());
        var l = new ClientLevel(6);
        var j = jar(l, P, "brass", AQUA, 64);
        var out = "";
        j.setFilter(AQUA);
        // One pipe connecting up and one connecting down, then the filled brass jar as an item, a
        // held item with two aspects, and a filled item of each other tier.
        var xs = new ArrayList<Object>(List.of(new Pipe(Direction.UP), new Pipe(Direction.DOWN), j.asItem(), held(1, AQUA, 10, IGNIS, 10)));
        for (var t : "thaumium eldritch mithrillium adaminite mithminite".split(" ")) xs.add(item(t).withContents(new ItemStack(item(t)), new AspectAmounts().add(AQUA, 64)));
        for (var x : xs) {
            var b = new BufferSource();
            // Each pipe is placed at B in turn before the block entity j is rendered; the other
            // entries go through their item renderer in the GUI context.
            if (x instanceof Pipe pipe) {
                Game.place(l, B, pipe);
                r.m_6922_(j, 0, new PoseStack(), b, 240, 0);
            } else IClientItemExtensions.of((ItemStack) x).getCustomRenderer().m_108829_((ItemStack) x, ItemDisplayContext.GUI, new PoseStack(), b, 240, 0);
            out += drawn(b);
        }
        var f = "[blocks.png385, label.png650, aqua.png568";
        // Only the pipe connecting downward onto the jar adds jarbrine.png, reaching 1.010. The
        // two-aspect item draws nothing. Each later tier item draws only blocks.png, lower each
        // time, from 229 down to 82.
        assertEquals(f + "]" + f + ", jarbrine.png1010]" + f + "][][blocks.png229][blocks.png151][blocks.png112][blocks.png92][blocks.png82]", out);
    }
}
