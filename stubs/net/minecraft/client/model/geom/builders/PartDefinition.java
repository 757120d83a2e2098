// Stand-in for Minecraft's PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.PartPose;

public record PartDefinition(List<CubeListBuilder.Cube> cubes, PartPose pose, Map<String, PartDefinition> children) {
	/**
	 * A replaced part's children are dropped here; Minecraft's copies them onto the new part.
	 */
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) { var c = new PartDefinition(List.copyOf(cubes.cubes), pose, new LinkedHashMap<>()); children.put(name, c); return c; }
}
