// Stand-in for the host's LegacyGui.
package tc4revival.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class LegacyGui {
	public static void blit(GuiGraphics g, ResourceLocation t, int x, int y, int u, int v, int w, int h) { g.m_280218_(t, x, y, u, v, w, h); }
}
