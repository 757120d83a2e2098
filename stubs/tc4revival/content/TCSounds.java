// Stand-in for the host mod's sounds.
package tc4revival.content;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class TCSounds {
	public static final Supplier<SoundEvent> JAR = sound("jar"), WAND = sound("wand"), WAND_FAIL = sound("wandfail");

	private static Supplier<SoundEvent> sound(String name) {
		var event = new SoundEvent(new ResourceLocation("thaumcraft", name));
		return () -> event;
	}
}
