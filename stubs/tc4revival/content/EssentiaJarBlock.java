// Stand-in for the host's essentia jar block.
package tc4revival.content;

import net.minecraft.world.level.block.BaseEntityBlock;

public abstract class EssentiaJarBlock extends BaseEntityBlock {
	protected EssentiaJarBlock() { super(Properties.m_284310_()); }
}
