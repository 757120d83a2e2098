// Stand-in for the host's ClientAspectViews.
package thaumcraft.api.client;

import net.minecraft.resources.ResourceLocation;
import tc4revival.aspect.Aspect;

public class ClientAspectViews {
	public record View(int color, ResourceLocation texture) {}
	public static View view(Aspect a) { return new View(a.color(), new ResourceLocation("thaumcraft", "textures/aspects/" + a.tag() + ".png")); }
}
