// Stand-in for the host mod's client knowledge: the snapshot the server last sent.
package tc4revival.client;

import java.util.Optional;
import tc4revival.research.PlayerKnowledge;

public class ClientKnowledge {
	private static PlayerKnowledge snapshot;
	public static void setSnapshot(PlayerKnowledge knowledge) { snapshot = knowledge; }
	public static Optional<PlayerKnowledge> displaySnapshot() { return Optional.ofNullable(snapshot); }
}
