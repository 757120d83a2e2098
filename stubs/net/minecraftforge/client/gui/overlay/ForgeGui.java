// Stand-in for Forge's ForgeGui: the HUD the overlays draw on.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {}
