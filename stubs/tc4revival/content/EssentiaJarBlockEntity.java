// Stand-in for the host's essentia jar block entity.
package tc4revival.content;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import tc4revival.aspect.*;

public class EssentiaJarBlockEntity extends BlockEntity {
	private Aspect aspect, filter;
	private int amount;
	public EssentiaJarBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public void tick() {}
	public Aspect aspect() { return aspect; }
	public int amount() { return amount; }
	public int capacity() { return 250; }
	public Aspect filter() { return filter; }
	public void setFilter(Aspect filter) { this.filter = filter; }
	public Direction facing() { return Direction.NORTH; }
	public boolean accepts(Aspect a) { return filter == null || filter.equals(a); }
	public void empty() { aspect = null; amount = 0; }
	public ItemStack asItem() { return new ItemStack(m_58900_().m_60734_()); }
	public AspectAmounts revealedAspects() { return new AspectAmounts().add(aspect, amount); }

	public int addToContainer(Aspect added, int count) {
		int taken = count <= 0 || !accepts(added) || amount > 0 && !added.equals(aspect) ? 0 : Math.min(count, capacity() - amount);
		if (taken > 0) { aspect = added; amount += taken; }
		return count - taken;
	}
}
