// Stand-in for the host's essentia jar item.
package tc4revival.content;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import tc4revival.aspect.*;

public class EssentiaJarItem extends BlockItem {
	private final boolean filled;
	public EssentiaJarItem(Block jar, boolean filled) { super(jar, new Properties()); this.filled = filled; }
	public AspectAmounts storedAspects(ItemStack stack) { return stack.m_41782_() ? AspectNbt.read(stack.m_41783_()) : new AspectAmounts(); }

	public ItemStack withContents(ItemStack stack, AspectAmounts contents) {
		var result = new ItemStack(form(!contents.isEmpty()), stack.m_41613_());
		if (stack.m_41782_()) result.m_41751_(stack.m_41783_().m_6426_());
		AspectNbt.write(result.m_41784_(), contents);
		return result;
	}

	protected Item form(boolean filled) { return this; }
	protected boolean portable(ItemStack stack) { return filled; }
}
