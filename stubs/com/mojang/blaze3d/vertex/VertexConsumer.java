// Stand-in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z);
	VertexConsumer m_6122_(int r, int g, int b, int a);
	VertexConsumer m_7421_(float u, float v);
	VertexConsumer m_7120_(int u, int v);
	void m_5752_();

	default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
		Vector4f p = matrix.transform(new Vector4f(x, y, z, 1));
		return m_5483_(p.x, p.y, p.z);
	}

	default VertexConsumer m_85969_(int light) { return m_7120_(light & 0xFFFF, light >> 16 & 0xFFFF); }
}
