// Stand-in for the host mod's Aspect.
package tc4revival.aspect;

public record Aspect(String tag, int color) {}
