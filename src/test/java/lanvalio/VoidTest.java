/*
 * Covers void sounding and how clients show it: the void elemental pickaxe used on a block, the
 * marks packet and its round trip through a buffer, and which clients draw the marks (matching
 * dimension, matching connection, mithminite hood). It also covers elemental prospecting marks and
 * the void tools repairing themselves. frame posts an AFTER_PARTICLES render event and reduces
 * what was drawn to "x y z value" strings, one per mark; none reports whether nothing reached a
 * vertex buffer.
 */
package lanvalio;

import static lanvalio.Game.*;
import static lanvalio.client.SoundingVeins.acceptEnhanced;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import lanvalio.VoidSounding.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import org.junit.jupiter.api.*;
import tc4revival.aspect.*;
import tc4revival.content.*;
import tc4revival.network.*;

class VoidTest {
    static final List<VertexBuffer.Draw> D = VertexBuffer.DRAWS;
    static final ResourceLocation OW = new ResourceLocation("overworld");
    /**
     * Puts the item named m + "_hood" in the player's head slot.
     */
    static void hood(Player p, String m) { p.m_8061_(net.minecraft.world.entity.EquipmentSlot.HEAD, new ItemStack(item(m + "_hood"))); }

    static Set<String> frame() {
        var b = Minecraft.m_91087_().m_91269_().m_110104_();
        // Both capture lists are cleared so each frame sees only its own draws.
        b.drawn.clear(); D.clear();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES,
                new PoseStack(), new Camera(new Vec3(0, 0, 0), 0, 0)));
        var out = new HashSet<String>();
        for (var d : b.drawn) {
            var v = d.vertices();
            // Marks drawn with a texture whose path contains nodes come as 8 vertices each; all
            // others come as 24.
            int n = d.type().texture().getPath().contains("nodes") ? 8 : 24;
            for (int i = 0; i < v.size(); i += n) {
                double x = 0, y = 0, z = 0, m = -1e9;
                for (var q : v.subList(i, i + n)) {
                    x += q.x() / n; y += q.y() / n; z += q.z() / n; m = Math.max(m, q.x());
                }
                // Node marks report round((max x - mean x) * 14), which the pickaxe test expects
                // to equal the block's aspect total: gold ore with METALLUM 3 and TERRA 2 reads 5.
                // Other marks report -10 when their first vertex has red 255, and -5 otherwise.
                out.add(f(x) + " " + f(y) + " " + f(z) + " " + (n == 8 ? (int) Math.round((m - x) * 14) : v.get(i).r() == 255 ? -10 : -5));
            }
        }
        return out;
    }

    /**
     * Floors rather than truncates, so -0.5 maps to -1, not 0.
     */
    static int f(double d) { return (int) Math.floor(d); }
    static boolean none() { frame(); return D.isEmpty(); }

    static void use(Player p, ItemStack s, BlockPos c) {
        p.m_21008_(MAIN_HAND, s);
        s.m_41720_().m_6225_(new net.minecraft.world.item.context.UseOnContext(p, MAIN_HAND, new BlockHitResult(null, Direction.UP, c, false)));
    }

    @Test
    void pickaxe() throws Exception {
        var p = player(11); var lv = p.m_284548_(); var c = new BlockPos(4, 20, -7);
        var pick = new ItemStack(item("void_elemental_pickaxe"));
        // Around c: lava one block east, water two up, gold ore at offset (-3, 0, 4) and another
        // 13 blocks east.
        place(lv, c.m_7918_(1, 0, 0), Blocks.LAVA); place(lv, c.m_7918_(0, 2, 0), Blocks.WATER);
        place(lv, c.m_7918_(-3, 0, 4), Blocks.GOLD_ORE); place(lv, c.m_7918_(13, 0, 0), Blocks.GOLD_ORE);
        tc4revival.research.ScanTargetResolver.register(Blocks.GOLD_ORE, new AspectAmounts().add(TCAspects.METALLUM, 3).add(TCAspects.TERRA, 2));
        client(p.connection); use(p, pick, c);
        // The first use, through the server player, adds 5 damage, does not swing and plays the
        // wand fail sound.
        assertEquals(5, pick.m_41773_()); assertFalse(p.swinging);
        assertEquals(List.of(TCSounds.WAND_FAIL.get()), lv.sounds);
        // After a 300 ms pause the marks are the lava (-10), the water (-5) and the near gold ore
        // (5). The gold ore 13 blocks east is not marked.
        Thread.sleep(300); assertEquals(Set.of("5 20 -7 -10", "4 22 -7 -5", "1 20 -3 5"), frame());
        var lp = client(new Connection()); use(lp, pick, c);
        // Used through a client player, the pickaxe takes 5 more damage, swings and plays no
        // sound.
        assertEquals(10, pick.m_41773_()); assertTrue(lp.swinging && lp.m_9236_().sounds.isEmpty());
    }

    @Test
    void packet() throws Exception {
        var c = new BlockPos(-40, -20, 300);
        var pk = new Packet(OW, c, 12, List.of(new Mark(-12, 12, 0, -10), new Mark(1, -2, 3, 7), new Mark(0, 0, 0, -5)));
        var b = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer()); pk.encode(b);
        // Encoding then decoding must give an equal packet.
        assertEquals(pk, Packet.decode(b));
        // A value of -3 and an offset of 13 are rejected at construction. Offsets from -12 to 12
        // and the values -10, -5, 2 and 7 are accepted.
        assertThrows(IllegalArgumentException.class, () -> new Mark(0, 0, 0, -3));
        assertThrows(IllegalArgumentException.class, () -> new Mark(13, 0, 0, 1));
        var con = new Connection(); var lp = client(con); var s = new BlockPos(0, 60, 0);
        for (var o : List.of(s, s.m_7918_(1, 0, 0), s.m_7918_(5, 0, 0))) place(lp.m_9236_(), o, Blocks.IRON_ORE);
        place(lp.m_9236_(), s.m_7918_(0, 1, 0), Blocks.GOLD_ORE);
        var ok = new Packet(OW, s, 12, List.of(new Mark(0, 0, 0, 2), new Mark(5, 0, 0, -5)));
        hood(lp, "mithminite");
        // Nothing is drawn for a packet naming the nether, or for one arriving on a connection
        // other than the client's.
        acceptEnhanced(new Packet(new ResourceLocation("the_nether"), s, 12, ok.marks()), con);
        acceptEnhanced(ok, new Connection());
        assertTrue(none());
        // An adaminite hood draws nothing either; only the mithminite hood lets the next packet
        // through.
        hood(lp, "adaminite"); acceptEnhanced(ok, con); hood(lp, "mithminite");
        assertTrue(none());
        acceptEnhanced(ok, con); Thread.sleep(300);
        // Marks appear at their blocks with their values: 2 at the iron ore at s and -5 at s plus
        // 5 east.
        assertEquals(Set.of("0 60 0 2", "5 60 0 -5"), frame());
        assertEquals(40, D.get(0).vertexCount());
    }

    @Test
    void prospecting() {
        var lp = client(new Connection()); var s = place(lp.m_9236_(), new BlockPos(3, 70, 3), Blocks.IRON_ORE);
        // The mark's +1 x offset from a centre one block west points at the iron ore at s.
        var pk = new ElementalProspectingPacket(s.m_7918_(-1, 0, 0), List.of(new ElementalProspectingPacket.Mark(1, 0, 0, 4)));
        // Without a hood nothing is drawn. With the mithminite hood one buffer of 24 vertices
        // follows.
        ElementalProspecting.receive(pk); assertTrue(none());
        hood(lp, "mithminite");
        ElementalProspecting.receive(pk); frame();
        assertEquals(24, D.get(0).vertexCount());
    }

    @Test
    void repair() {
        var p = player(14); var lp = client(new Connection());
        var ingot = new Item(new Item.Properties());
        // Binding a fresh item to forge:ingots/void makes every void tool accept it for repair,
        // while the mithminite ingot is refused.
        net.minecraft.tags.ItemTags.create(new ResourceLocation("forge", "ingots/void")).bind(ingot);
        int i = 0;
        for (var n : List.of("pickaxe", "shovel", "axe", "hoe")) {
            var it = item("void_elemental_" + n);
            var s = new ItemStack(it); s.m_41721_(10);
            p.m_150109_().m_6836_(i, s); lp.m_150109_().m_6836_(i++, s.m_41777_());
            assertTrue(it.m_6832_(s, new ItemStack(ingot)));
            assertFalse(it.m_6832_(s, new ItemStack(item("mithminite_ingot"))));
        }
        // Both players tick with f_19797_ at 19. The server inventory stacks drop from 10 to 9
        // damage while the client copies stay at 10.
        p.f_19797_ = lp.f_19797_ = 19; p.m_8119_(); lp.m_8119_();
        for (i = 0; i < 4; i++)
            assertEquals(List.of(9, 10), List.of(p.m_150109_().m_8020_(i).m_41773_(), lp.m_150109_().m_8020_(i).m_41773_()));
    }
}
