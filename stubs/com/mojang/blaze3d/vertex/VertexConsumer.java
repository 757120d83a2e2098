// Stand-in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z);
	VertexConsumer m_6122_(int r, int g, int b, int a);
	void m_5752_();
	default VertexConsumer m_252986_(Matrix4f m, float x, float y, float z) { var p = m.transformPosition(new Vector3f(x, y, z)); return m_5483_(p.x, p.y, p.z); }
	/**
	 * Discards texture coordinates, which Minecraft's consumers write to the vertex.
	 */
	default VertexConsumer m_7421_(float u, float v) { return this; }
	default VertexConsumer m_85969_(int light) { return this; }
}
