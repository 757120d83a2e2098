// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

import net.minecraft.network.Connection;

public class NetworkEvent {
	public static class Context {
		private final Connection connection;
		private boolean handled;
		public Context(Connection connection) { this.connection = connection; }
		public Connection getNetworkManager() { return connection; }
		public void setPacketHandled(boolean handled) { this.handled = handled; }
		public boolean getPacketHandled() { return handled; }
	}
}
