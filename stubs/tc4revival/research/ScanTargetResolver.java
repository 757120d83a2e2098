// Stand-in for the host mod's aspect lookup of blocks and item stacks; the host sets what each thing holds.
package tc4revival.research;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import tc4revival.aspect.AspectAmounts;

public class ScanTargetResolver {
	private static final Map<Object, AspectAmounts> ASPECTS = new HashMap<>();
	public static void register(ItemLike thing, AspectAmounts aspects) { ASPECTS.put(thing, aspects); }

	public static Optional<ScanTarget> block(Level level, BlockPos pos) {
		return Optional.ofNullable(ASPECTS.get(level.m_8055_(pos).m_60734_())).map(a -> new ScanTarget(a.copy()));
	}

	public static Optional<ScanTarget> item(ItemStack stack) {
		return stack.m_41619_() ? Optional.empty() : Optional.ofNullable(ASPECTS.get(stack.m_41720_())).map(a -> new ScanTarget(a.copy()));
	}

	public record ScanTarget(AspectAmounts aspects) {}
}
