// Stand-in for Forge's ItemAttributeModifierEvent.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class ItemAttributeModifierEvent extends Event {
	private final ItemStack stack;
	private final EquipmentSlot slot;
	/**
	 * The map starts empty and is handed out directly for changes, whereas Forge's event starts
	 * from the item's default modifiers.
	 */
	private final Map<Attribute, List<AttributeModifier>> modifiers = new LinkedHashMap<>();
	public ItemAttributeModifierEvent(ItemStack st, EquipmentSlot sl) { stack = st; slot = sl; }
	public ItemStack getItemStack() { return stack; }
	public EquipmentSlot getSlotType() { return slot; }
	public Map<Attribute, List<AttributeModifier>> getModifiers() { return modifiers; }
	public boolean addModifier(Attribute a, AttributeModifier m) { return modifiers.computeIfAbsent(a, k -> new ArrayList<>()).add(m); }
}
