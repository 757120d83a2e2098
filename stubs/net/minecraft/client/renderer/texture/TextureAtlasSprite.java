// Stand-in for Minecraft's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name, float u0, float u1, float v0, float v1) {
	public float m_118367_(double u) { return u0 + (u1 - u0) * (float) u / 16; }
	public float m_118393_(double v) { return v0 + (v1 - v0) * (float) v / 16; }
}
