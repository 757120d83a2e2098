// Stand-in for Forge's IGuiOverlay.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;

public interface IGuiOverlay {
	void render(ForgeGui gui, GuiGraphics g, float partial, int w, int h);
}
