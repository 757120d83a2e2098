// Stand-in for the host mod's AspectAmounts: amounts of essentia by aspect.
package tc4revival.aspect;

import java.util.*;

public class AspectAmounts {
	private final Map<Aspect, Integer> amounts = new LinkedHashMap<>();

	public AspectAmounts add(Aspect aspect, int amount) {
		if (amount > 0) amounts.merge(aspect, amount, Integer::sum);
		return this;
	}

	public void remove(Aspect aspect, int amount) {
		int left = amount(aspect) - amount;
		if (left > 0) amounts.put(aspect, left);
		else amounts.remove(aspect);
	}

	public int amount(Aspect aspect) { return amounts.getOrDefault(aspect, 0); }
	public long total() { return amounts.values().stream().mapToLong(Integer::longValue).sum(); }
	public boolean isEmpty() { return amounts.isEmpty(); }
	public int size() { return amounts.size(); }
	public List<Aspect> aspects() { return List.copyOf(amounts.keySet()); }

	public List<Aspect> byAmount() {
		var sorted = new ArrayList<>(amounts.keySet());
		sorted.sort(Comparator.comparingInt(this::amount).reversed());
		return sorted;
	}

	public AspectAmounts copy() {
		var copy = new AspectAmounts();
		copy.amounts.putAll(amounts);
		return copy;
	}
}
