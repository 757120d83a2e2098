// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

/**
 * Values are plain Java objects in insertion order, whereas Minecraft wraps each in a tag inside a
 * hash map.
 */
public class CompoundTag extends LinkedHashMap<String, Object> {
	private <T> T get(String k, Class<T> type, T fallback) { return type.isInstance(get(k)) ? type.cast(get(k)) : fallback; }
	public void m_128405_(String k, int v) { put(k, v); }
	public int m_128451_(String k) { return get(k, Integer.class, 0); }
	public void m_128350_(String k, float v) { put(k, v); }
	public float m_128457_(String k) { return get(k, Float.class, 0f); }
	public void m_128359_(String k, String v) { put(k, v); }
	public String m_128461_(String k) { return get(k, String.class, ""); }
	public void m_128379_(String k, boolean v) { put(k, v); }
	public boolean m_128471_(String k) { return get(k, Boolean.class, false); }
	public void m_128365_(String k, CompoundTag v) { put(k, v); }
	public CompoundTag m_128469_(String k) { return get(k, CompoundTag.class, new CompoundTag()); }
	public boolean m_128441_(String k) { return containsKey(k); }
	public void m_128473_(String k) { remove(k); }
	public Set<String> m_128431_() { return keySet(); }
	public boolean m_128456_() { return isEmpty(); }
	public CompoundTag m_6426_() { var copy = new CompoundTag(); forEach((k, v) -> copy.put(k, v instanceof CompoundTag c ? c.m_6426_() : v)); return copy; }
}
