// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

/**
 * Results are not clamped to the attribute's range, and the base value is always the default.
 */
public record AttributeInstance(Attribute attribute, Map<UUID, AttributeModifier> modifiers) {
	public AttributeInstance(Attribute attribute) { this(attribute, new LinkedHashMap<>()); }
	public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
	public void m_22118_(AttributeModifier modifier) { modifiers.put(modifier.m_22209_(), modifier); }
	public void m_22120_(UUID id) { modifiers.remove(id); }

	// (default + additions) * (1 + the MULTIPLY_BASE amounts)
	public double m_22135_() {
		double add = attribute.defaultValue(), mul = 1;
		for (var m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.ADDITION) add += m.amount(); else mul += m.amount();
		return add * mul;
	}
}
