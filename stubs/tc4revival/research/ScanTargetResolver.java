// Stand-in for the host's aspect lookup.
package tc4revival.research;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import tc4revival.aspect.AspectAmounts;

public class ScanTargetResolver {
	private static final Map<Object, AspectAmounts> ASPECTS = new HashMap<>();
	public static void register(ItemLike thing, AspectAmounts aspects) { ASPECTS.put(thing, aspects); }
	private static Optional<ScanTarget> of(Object thing) { return Optional.ofNullable(ASPECTS.get(thing)).map(a -> new ScanTarget(a.copy())); }
	public static Optional<ScanTarget> block(Level level, BlockPos pos) { return of(level.m_8055_(pos).m_60734_()); }
	public static Optional<ScanTarget> item(ItemStack stack) { return of(stack.m_41720_()); }
	public record ScanTarget(AspectAmounts aspects) {}
}
