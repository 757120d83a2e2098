// Stand-in for Forge's RegisterGuiOverlaysEvent: overlays are kept under the registering mod's namespace.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
	public static final Map<ResourceLocation, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();
	private final String namespace;
	public RegisterGuiOverlaysEvent(String namespace) { this.namespace = namespace; }
	public void registerAboveAll(String id, IGuiOverlay overlay) { OVERLAYS.put(new ResourceLocation(namespace, id), overlay); }
}
