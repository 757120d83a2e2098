/*
 * Shared setup for the tests. The static block loads StandInLoader once, when Game is first used,
 * and turns any failure into an Error, so every test touching Game fails. The helpers look up
 * items and blocks by this mod's ids, build players in new levels made from a seed, and place
 * default block states. They also install a fresh client level, connection and local player on the
 * Minecraft instance.
 */
package lanvalio;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

final class Game {
    static {
        try { StandInLoader.load(); } catch (Exception e) { throw new Error(e); }
    }

    static Item item(String name) { return ThaumicAdditions.item(name); }
    static Block block(String name) { return ForgeRegistries.BLOCKS.getValue(ThaumicAdditions.id(name)); }

    static ServerPlayer player(long seed) {
        var p = new ServerPlayer(new ServerLevel(seed));
        p.m_6034_(.5, 64, .5);
        return p;
    }

    static BlockPos place(Level level, BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
        return pos;
    }

    static LocalPlayer client(Connection connection) {
        var mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(7);
        // Clears any screen left by an earlier test, since an open screen hides the sanity
        // overlay.
        mc.f_91080_ = null;
        mc.connection = new ClientPacketListener(connection);
        return mc.f_91074_ = new LocalPlayer(mc.f_91073_);
    }
}
