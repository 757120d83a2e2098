// Stand-in for the host mod's essentia jar block entity: one aspect up to a capacity, an optional filter.
package tc4revival.content;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import tc4revival.aspect.*;

public class EssentiaJarBlockEntity extends BlockEntity {
	private Aspect aspect, filter;
	private int amount;
	public Direction facing = Direction.NORTH;
	public EssentiaJarBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public void tick() {}
	public Aspect aspect() { return aspect; }
	public int amount() { return amount; }
	public int capacity() { return 250; }
	public Aspect filter() { return filter; }
	public void setFilter(Aspect filter) { this.filter = filter; }
	public Direction facing() { return facing; }
	public boolean accepts(Aspect candidate) { return filter == null || filter.equals(candidate); }

	public int addToContainer(Aspect added, int count) {
		if (count <= 0 || !accepts(added) || amount > 0 && !added.equals(aspect)) return count;
		int taken = Math.min(count, capacity() - amount);
		if (taken > 0) {
			aspect = added;
			amount += taken;
			m_6596_();
		}
		return count - taken;
	}

	public void empty() {
		aspect = null;
		amount = 0;
	}

	public AspectAmounts revealedAspects() {
		return amount > 0 ? new AspectAmounts().add(aspect, amount) : new AspectAmounts();
	}

	@Override public void m_142466_(CompoundTag tag) {
		aspect = TCAspects.catalog().find(tag.m_128461_("Aspect")).orElse(null);
		amount = aspect == null ? 0 : tag.m_128451_("Amount");
		filter = TCAspects.catalog().find(tag.m_128461_("AspectFilter")).orElse(null);
	}

	@Override protected void m_183515_(CompoundTag tag) {
		if (aspect != null) tag.m_128359_("Aspect", aspect.tag());
		tag.m_128405_("Amount", amount);
		if (filter != null) tag.m_128359_("AspectFilter", filter.tag());
	}
}
