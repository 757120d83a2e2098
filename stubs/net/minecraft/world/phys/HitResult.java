// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;

/**
 * The game's Type also has ENTITY.
 */
public interface HitResult {
	enum Type { MISS, BLOCK }
	Type m_6662_();
}
