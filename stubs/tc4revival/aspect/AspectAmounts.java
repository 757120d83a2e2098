// Stand-in for the host's AspectAmounts.
package tc4revival.aspect;

import java.util.*;

public class AspectAmounts {
	private final Map<Aspect, Integer> amounts = new LinkedHashMap<>();
	public AspectAmounts add(Aspect a, int n) { if (n > 0) amounts.merge(a, n, Integer::sum); return this; }
	public void remove(Aspect a, int n) { amounts.computeIfPresent(a, (k, v) -> v > n ? v - n : null); }
	public int amount(Aspect a) { return amounts.getOrDefault(a, 0); }
	public long total() { return amounts.values().stream().mapToLong(v -> v).sum(); }
	public boolean isEmpty() { return amounts.isEmpty(); }
	public int size() { return amounts.size(); }
	public List<Aspect> aspects() { return List.copyOf(amounts.keySet()); }
	public List<Aspect> byAmount() { return amounts.keySet().stream().sorted(Comparator.comparingInt(this::amount).reversed()).toList(); }
	public AspectAmounts copy() { var c = new AspectAmounts(); c.amounts.putAll(amounts); return c; }
}
