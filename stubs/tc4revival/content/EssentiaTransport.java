// Stand-in for the host's essentia transport (tubes and the like).
package tc4revival.content;

import net.minecraft.core.Direction;

public interface EssentiaTransport {
	boolean connectable(Direction side);
}
