// Stand-in for Forge's IForgeRegistry: ids to values, in registration order.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	ResourceLocation getRegistryName();
	V getValue(ResourceLocation id);
	ResourceLocation getKey(V value);
	Set<ResourceLocation> getKeys();
	Collection<V> getValues();
	void register(ResourceLocation id, V value);

	static <V> IForgeRegistry<V> create(String name) {
		var id = new ResourceLocation(name);
		Map<ResourceLocation, V> entries = new LinkedHashMap<>();
		return new IForgeRegistry<>() {
			public ResourceLocation getRegistryName() { return id; }
			public V getValue(ResourceLocation key) { return entries.get(key); }

			public ResourceLocation getKey(V value) {
				return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
			}

			public Set<ResourceLocation> getKeys() { return entries.keySet(); }
			public Collection<V> getValues() { return entries.values(); }

			public void register(ResourceLocation key, V value) {
				if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
			}
		};
	}
}
