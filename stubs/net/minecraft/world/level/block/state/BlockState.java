// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;

/**
 * A block has one property-less state here; only Blocks.AIR counts as air.
 */
public record BlockState(Block m_60734_) {
	public boolean m_60713_(Block other) { return m_60734_ == other; }
	public boolean m_60795_() { return m_60734_ == Blocks.AIR; }
	public FluidState m_60819_() { return m_60734_.fluidState(); }
	public boolean m_204336_(TagKey<Block> tag) { return tag.contains(m_60734_); }
}
