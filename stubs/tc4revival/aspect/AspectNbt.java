// Stand-in for the host's AspectNbt.
package tc4revival.aspect;

import net.minecraft.nbt.CompoundTag;

public class AspectNbt {
	public static void write(CompoundTag tag, AspectAmounts amounts) {
		var list = new CompoundTag();
		for (var a : amounts.aspects()) list.m_128405_(a.tag(), amounts.amount(a));
		tag.m_128365_("Aspects", list);
	}

	public static AspectAmounts read(CompoundTag tag) {
		var amounts = new AspectAmounts();
		var list = tag.m_128469_("Aspects");
		for (var k : list.m_128431_()) TCAspects.catalog().find(k).ifPresent(a -> amounts.add(a, list.m_128451_(k)));
		return amounts;
	}
}
