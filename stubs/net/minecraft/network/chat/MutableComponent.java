// Stand-in for Minecraft's MutableComponent: a translation key or literal text, its arguments and styles.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String key, text;
	private final Object[] args;
	private final List<ChatFormatting> styles = new ArrayList<>();

	MutableComponent(String key, String text, Object... args) {
		this.key = key;
		this.text = text;
		this.args = args;
	}

	public String key() { return key; }
	public Object[] args() { return args; }
	public List<ChatFormatting> styles() { return styles; }
	public MutableComponent m_130940_(ChatFormatting style) { styles.add(style); return this; }
	public MutableComponent m_130944_(ChatFormatting... styles) { this.styles.addAll(List.of(styles)); return this; }
	@Override public String getString() { return text != null ? text : key; }
}
