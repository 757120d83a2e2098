// Stand-in for Minecraft's AttributeInstance: a base value and its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	public AttributeInstance(Attribute attribute) { this.attribute = attribute; }
	public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }

	public void m_22118_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied");
	}

	public void m_22120_(UUID id) { modifiers.remove(id); }

	public double m_22135_() {
		double base = attribute.defaultValue(), value = base;
		for (var m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.ADDITION) value += m.amount();
		base = value;
		for (var m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.amount();
		for (var m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + m.amount();
		return value;
	}
}
