// Stand-in for Minecraft's VertexBuffer.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.client.renderer.ShaderInstance;
import org.joml.Matrix4f;

public class VertexBuffer implements AutoCloseable {
	public enum Usage { STATIC }
	public record Draw(Matrix4f modelView, ShaderInstance shader, int vertexCount, Map<String, Integer> uniforms) {}
	public static final List<Draw> DRAWS = new ArrayList<>();
	public static int open;
	private static VertexBuffer bound;
	public int vertexCount;
	public boolean closed;
	public VertexBuffer(Usage usage) { open++; }
	public void m_85921_() { bound = this; }
	public static void m_85931_() { bound = null; }

	public void m_231221_(BufferBuilder.RenderedBuffer buffer) {
		vertexCount = buffer.vertexCount;
		buffer.m_231200_();
	}

	public void m_253207_(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) {
		if (closed || bound != this) throw new IllegalStateException("Drawing an unbound or closed buffer");
		Map<String, Integer> uniforms = new HashMap<>();
		shader.uniforms.forEach((name, uniform) -> uniforms.put(name, uniform.value));
		DRAWS.add(new Draw(new Matrix4f(modelView), shader, vertexCount, uniforms));
	}

	@Override
	public void close() {
		if (!closed) open--;
		closed = true;
	}
}
