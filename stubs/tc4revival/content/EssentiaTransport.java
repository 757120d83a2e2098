// Stand-in for the host's essentia transport.
package tc4revival.content;

import net.minecraft.core.Direction;

public interface EssentiaTransport {
	boolean connectable(Direction side);
}
