// Stand-in for the host mod's essentia jar block; its own use does nothing here.
package tc4revival.content;

import net.minecraft.world.level.block.BaseEntityBlock;

public abstract class EssentiaJarBlock extends BaseEntityBlock {
	protected EssentiaJarBlock() { super(Properties.m_284310_()); }
}
