// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public PacketTarget with(Supplier<T> target) { return new PacketTarget(((ServerPlayer) target.get()).connection); }
	public record PacketTarget(Connection connection) {}
}
