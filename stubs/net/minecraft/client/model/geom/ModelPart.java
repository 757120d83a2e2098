// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.builders.CubeListBuilder.Cube;
import org.joml.*;

public class ModelPart {
	// Corners per face (down, up, west, north, east, south) of the 8 box corners, bit 1 = x, 2 = y, 4 = z.
	private static final int[][] FACES = {{5, 4, 0, 1}, {3, 2, 6, 7}, {0, 4, 6, 2}, {1, 0, 2, 3}, {5, 1, 3, 7}, {4, 5, 7, 6}};
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private final PartPose pose;
	private final float texWidth, texHeight;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose, int texWidth, int texHeight) {
		this.cubes = cubes;
		this.children = children;
		this.pose = pose;
		this.texWidth = texWidth;
		this.texHeight = texHeight;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void m_104301_(PoseStack stack, VertexConsumer out, int light, int overlay) {
		stack.m_85836_();
		stack.m_252880_(pose.x() / 16, pose.y() / 16, pose.z() / 16);
		stack.m_252781_(new Quaternionf().rotationZYX(pose.zRot(), pose.yRot(), pose.xRot()));
		Matrix4f m = stack.m_85850_().m_252922_();
		for (Cube c : cubes) {
			float u = c.u(), v = c.v(), w = c.w(), h = c.h(), d = c.d();
			// Texture rectangles {u0, v0, u1, v1} of the usual box unwrap, in face order.
			float[][] uv = {{u + d + w, v, u + d + w + w, v + d}, {u + d, v, u + d + w, v + d},
					{u, v + d, u + d, v + d + h}, {u + d, v + d, u + d + w, v + d + h},
					{u + d + w, v + d, u + d + w + d, v + d + h}, {u + d + w + d, v + d, u + d + w + d + w, v + d + h}};
			for (int f = 0; f < 6; f++) {
				for (int i = 0; i < 4; i++) {
					int k = FACES[f][i];
					out.m_252986_(m, (c.x() + (k & 1) * w) / 16, (c.y() + (k >> 1 & 1) * h) / 16, (c.z() + (k >> 2) * d) / 16)
							.m_6122_(255, 255, 255, 255)
							.m_7421_(uv[f][i == 0 || i == 3 ? 2 : 0] / texWidth, uv[f][i < 2 ? 1 : 3] / texHeight)
							.m_85969_(light).m_5752_();
				}
			}
		}
		for (ModelPart child : children.values()) child.m_104301_(stack, out, light, overlay);
		stack.m_85849_();
	}
}
