// Stand-in for Minecraft's BufferBuilder.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferBuilder implements VertexConsumer {
	public record Vertex(double x, double y, double z, int r, int g, int b, int a, float u, float v, int light) {}
	public final List<Vertex> vertices = new ArrayList<>();
	public VertexFormat.Mode mode;
	private boolean building;
	private double x, y, z;
	private int r = 255, g = 255, b = 255, a = 255, light;
	private float u, v;
	public BufferBuilder(int capacity) { }

	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		if (building) throw new IllegalStateException("Already building!");
		building = true;
		this.mode = mode;
		vertices.clear();
	}

	public RenderedBuffer m_231175_() {
		if (!building) throw new IllegalStateException("Not building!");
		building = false;
		return new RenderedBuffer(vertices.size());
	}

	@Override public VertexConsumer m_5483_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; return this; }
	@Override public VertexConsumer m_6122_(int r, int g, int b, int a) { this.r = r; this.g = g; this.b = b; this.a = a; return this; }
	@Override public VertexConsumer m_7421_(float u, float v) { this.u = u; this.v = v; return this; }
	@Override public VertexConsumer m_7120_(int u, int v) { light = u | v << 16; return this; }

	@Override
	public void m_5752_() {
		vertices.add(new Vertex(x, y, z, r, g, b, a, u, v, light));
		r = g = b = a = 255;
		u = v = light = 0;
	}

	public static final class RenderedBuffer {
		public final int vertexCount;
		public boolean released;
		RenderedBuffer(int vertexCount) { this.vertexCount = vertexCount; }
		public void m_231200_() { released = true; }
	}
}
