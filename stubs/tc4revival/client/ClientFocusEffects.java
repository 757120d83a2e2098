// Stand-in for the host mod's ClientFocusEffects.
package tc4revival.client;

import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Matrix4f;

public final class ClientFocusEffects {
	public static void quad(VertexConsumer out, Matrix4f matrix, float size, float u0, float v0, float u1, float v1,
			float r, float g, float b, float a, int light) {
		float[][] corners = {{-size, -size, u0, v1}, {-size, size, u0, v0}, {size, size, u1, v0}, {size, -size, u1, v1}};
		for (float[] c : corners) {
			out.m_252986_(matrix, c[0], c[1], 0).m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255))
					.m_7421_(c[2], c[3]).m_85969_(light).m_5752_();
		}
	}
}
