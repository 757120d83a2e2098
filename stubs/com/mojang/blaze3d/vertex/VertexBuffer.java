// Stand-in for Minecraft's VertexBuffer.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.client.renderer.ShaderInstance;
import org.joml.Matrix4f;

public class VertexBuffer implements AutoCloseable {
	public enum Usage { STATIC }
	public record Draw(int vertexCount) {}
	public static final List<Draw> DRAWS = new ArrayList<>();
	private int vertexCount;
	public VertexBuffer(Usage usage) {}
	public void m_85921_() {}
	public static void m_85931_() {}
	public void m_231221_(BufferBuilder.RenderedBuffer b) { vertexCount = b.vertexCount(); }
	/**
	 * Records the vertex count in DRAWS instead of drawing; matrices and shader are ignored.
	 */
	public void m_253207_(Matrix4f modelView, Matrix4f proj, ShaderInstance shader) { DRAWS.add(new Draw(vertexCount)); }
	public void close() {}
}
