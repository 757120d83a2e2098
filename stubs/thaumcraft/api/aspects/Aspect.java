// Stand-in for the host's Thaumcraft API Aspect.
package thaumcraft.api.aspects;

public record Aspect(tc4revival.aspect.Aspect unwrap) {
	public static final Aspect ORDER = new Aspect(tc4revival.aspect.TCAspects.ORDO);
}
