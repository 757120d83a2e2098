package lanvalio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.level.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod once through the stand-in loader, and builds levels and players as the game does. */
final class Game {
    static {
        try {
            StandInLoader.load();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Game() {}
    static Item item(String name) { return ThaumicAdditions.item(name); }
    static Block block(String name) { return ForgeRegistries.BLOCKS.getValue(ThaumicAdditions.id(name)); }

    static ServerPlayer player(long seed) {
        var player = new ServerPlayer(new ServerLevel(seed));
        player.m_6034_(.5, 64, .5);
        return player;
    }

    static BlockPos place(Level level, BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
        return pos;
    }

    /** Makes Minecraft's client hold a fresh level and player, connected through the given connection. */
    static LocalPlayer client(Connection connection) {
        var mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(7);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        mc.f_91080_ = null;
        mc.connection = new ClientPacketListener(connection);
        return mc.f_91074_;
    }
}
