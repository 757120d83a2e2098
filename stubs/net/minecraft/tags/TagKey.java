// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/**
 * Membership comes only from bind calls, kept in one static map, rather than from registry tag
 * data.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<Object>> BOUND = new HashMap<>();
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
	public synchronized void bind(T member) { BOUND.computeIfAbsent(this, k -> new HashSet<>()).add(member); }
	public synchronized boolean contains(Object member) { return BOUND.getOrDefault(this, Set.of()).contains(member); }
}
