// Stand-in for the host mod's elemental prospecting: its client side hands each arriving result to the registered handler.
package tc4revival.content;

import java.util.function.Consumer;
import tc4revival.network.ElementalProspectingPacket;

public class ElementalProspecting {
	private static Consumer<ElementalProspectingPacket> clientHandler = packet -> {};
	public static void registerClientHandler(Consumer<ElementalProspectingPacket> handler) { clientHandler = handler; }
	public static void receive(ElementalProspectingPacket packet) { clientHandler.accept(packet); }
}
