// Stand-in for the host's vis net, in hundredths.
package thaumcraft.api.visnet;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import thaumcraft.api.aspects.Aspect;

public class VisNetHandler {
	private static final Map<Aspect, Integer> AVAILABLE = new HashMap<>();
	public static void setVis(Aspect aspect, int hundredths) { AVAILABLE.put(aspect, hundredths); }

	public static int drainVis(Level level, BlockPos pos, Aspect aspect, int amount) {
		int drained = Math.min(amount, AVAILABLE.getOrDefault(aspect, 0));
		AVAILABLE.merge(aspect, -drained, Integer::sum);
		return drained;
	}
}
