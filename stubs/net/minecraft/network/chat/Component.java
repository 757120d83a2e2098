// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {
	String getString();
	static MutableComponent m_237115_(String key) { return m_237110_(key); }
	static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args, new java.util.ArrayList<>()); }
}
