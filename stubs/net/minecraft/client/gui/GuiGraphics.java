// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import org.joml.*;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, int u, int v, int w, int h, Vector4f color,
			Vector3f translation) {}
	public final List<Blit> blits = new ArrayList<>();
	public record Text(Component text, int x, int y, int color, Vector3f translation) {}
	public final List<Text> texts = new ArrayList<>();
	private final PoseStack pose = new PoseStack();
	private final Vector4f color = new Vector4f(1, 1, 1, 1);
	public PoseStack m_280168_() { return pose; }
	public void m_280246_(float r, float g, float b, float a) { color.set(r, g, b, a); }

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) {
		blits.add(new Blit(texture, x, y, u, v, w, h, new Vector4f(color),
				pose.m_85850_().m_252922_().getTranslation(new Vector3f())));
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		texts.add(new Text(text, x, y, color, pose.m_85850_().m_252922_().getTranslation(new Vector3f())));
		return x + font.m_92895_(text.getString());
	}
}
