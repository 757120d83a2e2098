// Stand-in for the host's ClientKnowledge.
package tc4revival.client;

import java.util.Optional;
import tc4revival.research.PlayerKnowledge;

public class ClientKnowledge {
	private static PlayerKnowledge snapshot;
	public static void setSnapshot(PlayerKnowledge k) { snapshot = k; }
	public static Optional<PlayerKnowledge> displaySnapshot() { return Optional.ofNullable(snapshot); }
}
