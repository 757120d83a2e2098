// Stand-in for the host's essentia jar block.
package tc4revival.content;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.state.BlockState;

public abstract class EssentiaJarBlock extends BaseEntityBlock {
	protected EssentiaJarBlock() { super(Properties.m_284310_()); }
	public void m_5707_(Level l, BlockPos p, BlockState s, Player pl) { if (l.m_7702_(p) instanceof EssentiaJarBlockEntity j) m_49840_(l, p, j.asItem()); }
}
