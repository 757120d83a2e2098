// Stand-in for Forge's DistExecutor.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	/**
	 * Runs only for CLIENT, as if always on a client; Forge checks the side it is running on.
	 */
	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> r) { if (dist == Dist.CLIENT) r.get().run(); }
}
