// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

/**
 * A block without an item gives null, not air; m_49840_ drops at the exact centre, with no random
 * offset and no drop game rule.
 */
public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState state = new BlockState(this);
	private final FluidState fluid;
	public Block(Properties properties) { this(properties, null); }
	Block(Properties properties, Fluid fluid) { super(properties); this.fluid = new FluidState(fluid); }
	public BlockState m_49966_() { return state; }
	public FluidState fluidState() { return fluid; }
	public Item m_5456_() { return Item.BY_BLOCK.get(this); }
	public void m_5707_(Level l, BlockPos p, BlockState s, net.minecraft.world.entity.player.Player pl) {}

	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		if (!level.f_46443_ && !stack.m_41619_()) level.entities.add(new ItemEntity(level, pos.m_123341_() + .5, pos.m_123342_() + .5, pos.m_123343_() + .5, stack));
	}
}
