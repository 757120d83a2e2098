// Stand-in for Minecraft's AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * Minecraft's MULTIPLY_TOTAL operation is missing here.
 */
public record AttributeModifier(UUID m_22209_, String name, double amount, Operation operation) {
	public enum Operation { ADDITION, MULTIPLY_BASE }
}
