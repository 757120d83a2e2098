// Stand-in for the host's flux spills.
package tc4revival.content;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class FluxSpills {
	public static final Map<BlockPos, Integer> SPILLED = new HashMap<>();
	public static void empty(Level level, BlockPos pos, int amount) { SPILLED.merge(pos, amount, Integer::sum); }
}
