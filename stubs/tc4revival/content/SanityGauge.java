// Stand-in for the host mod's sanity gauge: one pixel of the 48-pixel bar per point of warp.
package tc4revival.content;

public record SanityGauge(int gap, int temporary, int sticky, boolean saturated) {
	public static final int HEIGHT = 48;

	public static SanityGauge of(int permanent, int sticky, int temporary) {
		int total = permanent + sticky + temporary;
		int shownTemporary = Math.min(temporary, HEIGHT);
		return new SanityGauge(Math.max(0, HEIGHT - total), shownTemporary, Math.min(sticky, HEIGHT - shownTemporary), total >= HEIGHT);
	}
}
