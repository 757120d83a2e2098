// Stand-in for Forge's RegisterGuiOverlaysEvent.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

/**
 * A repeated id silently replaces the earlier overlay, where Forge rejects duplicates.
 */
public class RegisterGuiOverlaysEvent extends Event {
	public static final Map<ResourceLocation, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();
	private final String ns;
	public RegisterGuiOverlaysEvent(String ns) { this.ns = ns; }
	public void registerAboveAll(String id, IGuiOverlay o) { OVERLAYS.put(new ResourceLocation(ns, id), o); }
}
