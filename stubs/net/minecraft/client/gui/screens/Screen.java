// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_;
	protected Font f_96547_ = new Font();
	public int f_96543_, f_96544_;
	protected Screen(Component title) { f_96539_ = title; }
	/**
	 * Sets only width and height here; Minecraft's Screen also keeps the client and clears its
	 * widgets.
	 */
	public void m_6575_(Minecraft mc, int w, int h) { f_96543_ = w; f_96544_ = h; m_7856_(); }
	protected void m_7856_() {}
}
