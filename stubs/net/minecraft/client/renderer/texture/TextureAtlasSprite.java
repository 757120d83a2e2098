// Stand-in for Minecraft's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/**
 * getU and getV divide by 16 rather than mapping into the sprite's atlas area.
 */
public record TextureAtlasSprite(ResourceLocation name) {
	public float m_118367_(double u) { return (float) u / 16; }
	public float m_118393_(double v) { return (float) v / 16; }
}
