// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Properties here ignore every setting passed to them, so strength, sound type and tool
 * requirements have no effect.
 */
public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {}
	public InteractionResult m_6227_(BlockState s, Level l, BlockPos pos, Player p, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public int m_6782_(BlockState s, Level l, BlockPos pos) { return 0; }
	public void m_6810_(BlockState s, Level l, BlockPos pos, BlockState n, boolean moving) {}

	public static class Properties {
		public static Properties m_284310_() { return new Properties(); }
		public Properties m_60913_(float destroyTime, float resistance) { return this; }
		public Properties m_60918_(SoundType soundType) { return this; }
		public Properties m_60999_() { return this; }
	}
}
