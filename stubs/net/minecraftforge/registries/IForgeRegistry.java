// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	Map<ResourceLocation, V> entries();
	default V getValue(ResourceLocation id) { return entries().get(id); }
	default ResourceLocation getKey(V v) { for (var e : entries().entrySet()) if (e.getValue() == v) return e.getKey(); return null; }
	default Set<ResourceLocation> getKeys() { return entries().keySet(); }
	/**
	 * Never locks here; Forge's throws once the registry is locked.
	 */
	default void register(ResourceLocation id, V v) { entries().put(id, v); }
}
