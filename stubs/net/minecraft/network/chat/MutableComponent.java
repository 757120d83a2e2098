// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

/**
 * getString gives the bare key, untranslated and without arguments.
 */
public record MutableComponent(String key, Object[] args, List<ChatFormatting> styles) implements Component {
	public MutableComponent m_130940_(ChatFormatting style) { styles.add(style); return this; }
	public MutableComponent m_130944_(ChatFormatting... s) { styles.addAll(List.of(s)); return this; }
	public String getString() { return key; }
}
