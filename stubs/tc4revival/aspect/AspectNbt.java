// Stand-in for the host mod's AspectNbt: aspect amounts under an "Aspects" tag.
package tc4revival.aspect;

import net.minecraft.nbt.CompoundTag;

public class AspectNbt {
	public static void write(CompoundTag tag, AspectAmounts amounts) {
		var list = new CompoundTag();
		for (Aspect aspect : amounts.aspects()) list.m_128405_(aspect.tag(), amounts.amount(aspect));
		tag.m_128365_("Aspects", list);
	}

	public static AspectAmounts read(CompoundTag tag) {
		var amounts = new AspectAmounts();
		var list = tag.m_128469_("Aspects");
		for (String key : list.m_128431_()) TCAspects.catalog().find(key).ifPresent(a -> amounts.add(a, list.m_128451_(key)));
		return amounts;
	}
}
