// Stand-in for the host mod's LegacyGui.
package tc4revival.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public final class LegacyGui {
	public static void blit(GuiGraphics graphics, ResourceLocation texture, int x, int y, int u, int v, int w, int h) {
		graphics.m_280218_(texture, x, y, u, v, w, h);
	}
}
