// Stand-in for the host mod's ClientAspectViews.
package thaumcraft.api.client;

import net.minecraft.resources.ResourceLocation;
import tc4revival.aspect.Aspect;

public final class ClientAspectViews {
	public record View(int color, ResourceLocation texture) {}

	public static View view(Aspect aspect) {
		return new View(aspect.color(), new ResourceLocation("thaumcraft", "textures/aspects/" + aspect.tag() + ".png"));
	}
}
