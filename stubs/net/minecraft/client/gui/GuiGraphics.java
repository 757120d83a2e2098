// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector4f;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, int u, int v, int w, int h, Vector4f color) {}
	public final List<Blit> blits = new ArrayList<>();
	private final PoseStack pose = new PoseStack();
	private final Vector4f color = new Vector4f(1, 1, 1, 1);
	public PoseStack m_280168_() { return pose; }
	public void m_280246_(float r, float g, float b, float a) { color.set(r, g, b, a); }
	/**
	 * Records each blit with a copy of the current colour instead of drawing it.
	 */
	public void m_280218_(ResourceLocation t, int x, int y, int u, int v, int w, int h) { blits.add(new Blit(t, x, y, u, v, w, h, new Vector4f(color))); }
}
