// Stand-in for the host's boots behaviour providers.
package thaumcraft.api.equipment;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;

public class BootsBehaviorProviders {
	private static final Map<String, Provider> PROVIDERS = new LinkedHashMap<>();
	public static void registerMovementProvider(String id, int priority, Predicate<ItemStack> appliesTo, Movement movement) { PROVIDERS.put(id, new Provider(priority, appliesTo, movement)); }
	public static Map<String, Provider> providers() { return PROVIDERS; }

	public static float movement(ItemStack boots, Context context, float movement) {
		return PROVIDERS.values().stream().filter(p -> p.appliesTo.test(boots)).max(Comparator.comparingInt(Provider::priority))
				.map(p -> p.movement.apply(context, movement)).orElse(movement);
	}

	public record Context(boolean forward, boolean flying, boolean grounded) {}
	public record Provider(int priority, Predicate<ItemStack> appliesTo, Movement movement) {}
	public interface Movement { float apply(Context context, float movement); }
}
