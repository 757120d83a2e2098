// Stand-in for the host's ClientFocusEffects.
package tc4revival.client;

import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Matrix4f;

public class ClientFocusEffects {
	public static void quad(VertexConsumer out, Matrix4f matrix, float size, float u0, float v0, float u1, float v1, float r, float g, float b, float a, int light) {
		for (int i = 0; i < 4; i++) out.m_252986_(matrix, i < 2 ? -size : size, i % 3 == 0 ? -size : size, 0)
				.m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255)).m_5752_();
	}
}
