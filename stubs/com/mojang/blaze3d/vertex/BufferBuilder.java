// Stand-in for Minecraft's BufferBuilder.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferBuilder implements VertexConsumer {
	public record Vertex(double x, double y, double z, int r, int g, int b, int a) {}
	public record RenderedBuffer(int vertexCount) { public void m_231200_() {} }
	public final List<Vertex> vertices = new ArrayList<>();
	private double x, y, z;
	private int r, g, b, a;
	public BufferBuilder(int capacity) {}
	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { vertices.clear(); }
	public RenderedBuffer m_231175_() { return new RenderedBuffer(vertices.size()); }
	public VertexConsumer m_5483_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; return this; }
	public VertexConsumer m_6122_(int r, int g, int b, int a) { this.r = r; this.g = g; this.b = b; this.a = a; return this; }
	/**
	 * Keeps only position and colour; texture and light calls go to interface defaults that store
	 * nothing.
	 */
	public void m_5752_() { vertices.add(new Vertex(x, y, z, r, g, b, a)); }
}
