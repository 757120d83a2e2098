// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Vertices get only position and white colour, with light and overlay ignored, unlike Minecraft,
 * which also writes texture, light and normals.
 */
public record ModelPart(PartDefinition def) {
	// Each face's box corners: bit 1 = x, 2 = y, 4 = z.
	private static final int[][] FACES = {{5, 4, 0, 1}, {3, 2, 6, 7}, {0, 4, 6, 2}, {1, 0, 2, 3}, {5, 1, 3, 7}, {4, 5, 7, 6}};
	public ModelPart m_171324_(String name) { return new ModelPart(def.children().get(name)); }

	public void m_104301_(PoseStack stack, VertexConsumer out, int light, int overlay) {
		var p = def.pose();
		stack.m_85836_();
		stack.m_252880_(p.x() / 16, p.y() / 16, p.z() / 16);
		stack.m_252781_(new org.joml.Quaternionf().rotationZYX(p.zRot(), p.yRot(), p.xRot()));
		var m = stack.m_85850_().m_252922_();
		for (var c : def.cubes()) for (int[] face : FACES) for (int k : face)
			out.m_252986_(m, (c.x() + (k & 1) * c.w()) / 16, (c.y() + (k >> 1 & 1) * c.h()) / 16, (c.z() + (k >> 2) * c.d()) / 16).m_6122_(255, 255, 255, 255).m_5752_();
		for (var name : def.children().keySet()) m_171324_(name).m_104301_(stack, out, light, overlay);
		stack.m_85849_();
	}
}
