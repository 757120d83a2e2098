// Stand-in for the host's sanity gauge.
package tc4revival.content;

public record SanityGauge(int gap, int temporary, int sticky, boolean saturated) {
	public static SanityGauge of(int permanent, int sticky, int temporary) {
		int total = permanent + sticky + temporary, t = Math.min(temporary, 48);
		return new SanityGauge(Math.max(0, 48 - total), t, Math.min(sticky, 48 - t), total >= 48);
	}
}
