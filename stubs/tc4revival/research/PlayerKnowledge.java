// Stand-in for the host's player knowledge.
package tc4revival.research;

import java.util.Map;

public record PlayerKnowledge(Map<WarpKind, Integer> warps) {
	public enum WarpKind { PERMANENT, STICKY, TEMPORARY }
	public int warp(WarpKind kind) { return warps.getOrDefault(kind, 0); }
}
