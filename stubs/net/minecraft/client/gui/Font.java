// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

public class Font {
	/**
	 * Every character is 6 wide, where Minecraft sums each glyph's own width.
	 */
	public int m_92895_(String s) { return s.length() * 6; }
}
