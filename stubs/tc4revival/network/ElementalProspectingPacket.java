// Stand-in for the host's prospecting result packet.
package tc4revival.network;

import java.util.List;
import net.minecraft.core.BlockPos;

public record ElementalProspectingPacket(BlockPos center, List<Mark> marks) {
	public record Mark(int x, int y, int z, int value) {}
}
