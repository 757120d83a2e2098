// Stand-in for the host's aspect catalog.
package tc4revival.aspect;

import java.util.*;

public class TCAspects {
	public static final Aspect ORDO = new Aspect("ordo", 0xd5d4ec), VITIUM = new Aspect("vitium", 0x800080),
			METALLUM = new Aspect("metallum", 0xb5b5cd), TERRA = new Aspect("terra", 0x56c000),
			IGNIS = new Aspect("ignis", 0xff5a01), AQUA = new Aspect("aqua", 0x3cd4fc);
	public static Catalog catalog() { return new Catalog(List.of(ORDO, VITIUM, METALLUM, TERRA, IGNIS, AQUA)); }

	public record Catalog(List<Aspect> aspects) {
		public Optional<Aspect> find(String tag) { return aspects.stream().filter(a -> a.tag().equals(tag)).findFirst(); }
	}
}
