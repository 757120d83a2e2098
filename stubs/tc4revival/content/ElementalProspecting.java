// Stand-in for the host's elemental prospecting.
package tc4revival.content;

import java.util.function.Consumer;
import tc4revival.network.ElementalProspectingPacket;

public class ElementalProspecting {
	private static Consumer<ElementalProspectingPacket> handler = p -> {};
	public static void registerClientHandler(Consumer<ElementalProspectingPacket> h) { handler = h; }
	public static void receive(ElementalProspectingPacket p) { handler.accept(p); }
}
