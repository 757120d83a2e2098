// Stand-in for the host's sounds.
package tc4revival.content;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class TCSounds {
	public static final Supplier<SoundEvent> JAR = s("jar"), WAND = s("wand"), WAND_FAIL = s("wandfail");
	private static Supplier<SoundEvent> s(String name) { var e = new SoundEvent(new ResourceLocation("thaumcraft", name)); return () -> e; }
}
