// Stand-in for Minecraft's CompoundTag: a real map of named values.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	private <T> T get(String key, Class<T> type, T fallback) {
		return type.isInstance(values.get(key)) ? type.cast(values.get(key)) : fallback;
	}

	public void m_128405_(String key, int value) { values.put(key, value); }
	public int m_128451_(String key) { return get(key, Integer.class, 0); }
	public void m_128350_(String key, float value) { values.put(key, value); }
	public float m_128457_(String key) { return get(key, Float.class, 0f); }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public String m_128461_(String key) { return get(key, String.class, ""); }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public boolean m_128471_(String key) { return get(key, Boolean.class, false); }
	public void m_128365_(String key, CompoundTag value) { values.put(key, value); }
	public CompoundTag m_128469_(String key) { return get(key, CompoundTag.class, new CompoundTag()); }
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public void m_128473_(String key) { values.remove(key); }
	public Set<String> m_128431_() { return values.keySet(); }
	public boolean m_128456_() { return values.isEmpty(); }

	public CompoundTag m_6426_() {
		var copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag c ? c.m_6426_() : v));
		return copy;
	}

	@Override public boolean equals(Object o) { return o instanceof CompoundTag t && t.values.equals(values); }
	@Override public int hashCode() { return values.hashCode(); }
}
