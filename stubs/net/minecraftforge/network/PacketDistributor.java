// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public PacketTarget with(Supplier<T> t) { return new PacketTarget(((ServerPlayer) t.get()).connection); }
	public record PacketTarget(Connection connection) {}
}
