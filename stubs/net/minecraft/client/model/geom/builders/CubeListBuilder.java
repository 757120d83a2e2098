// Stand-in for Minecraft's CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.*;

/**
 * Texture offsets are ignored here, while Minecraft applies them to the cubes that follow.
 */
public class CubeListBuilder {
	public record Cube(float x, float y, float z, float w, float h, float d) {}
	final List<Cube> cubes = new ArrayList<>();
	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
	public CubeListBuilder m_171514_(int u, int v) { return this; }
	public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) { cubes.add(new Cube(x, y, z, w, h, d)); return this; }
}
