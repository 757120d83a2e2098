// Stand-in for Minecraft's BlockHitResult; a miss has no block.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Vec3 location, Direction m_82434_, BlockPos m_82425_, boolean inside) implements HitResult {
	public Type m_6662_() { return m_82425_ == null ? Type.MISS : Type.BLOCK; }
}
