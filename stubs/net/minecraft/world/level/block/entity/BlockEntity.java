// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * m_6596_ does nothing here, while the game marks the chunk for saving and updates comparators.
 */
public class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockPos pos;
	private final BlockState state;
	private Level level;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.pos = pos; this.state = state; }
	public BlockEntityType<?> m_58903_() { return type; }
	public BlockPos m_58899_() { return pos; }
	public BlockState m_58900_() { return state; }
	public Level m_58904_() { return level; }
	public void m_142339_(Level level) { this.level = level; }
	public void m_6596_() {}
	public void m_142466_(CompoundTag tag) {}
	protected void m_183515_(CompoundTag tag) {}
	public CompoundTag m_187480_() { var tag = new CompoundTag(); m_183515_(tag); return tag; }
}
