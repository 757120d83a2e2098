// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

import net.minecraft.network.Connection;

public class NetworkEvent {
	/**
	 * setPacketHandled ignores its flag, unlike Forge, which records it.
	 */
	public record Context(Connection getNetworkManager) { public void setPacketHandled(boolean h) {} }
}
