// Stand-in for the host's Aspect.
package tc4revival.aspect;

public record Aspect(String tag, int color) {}
