// Stand-in for Minecraft's Inventory: 36 slots, and the hands and armour of its player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final Player f_35978_;
	public Inventory(Player player) { f_35978_ = player; }
	public int m_6643_() { return items.size(); }
	public ItemStack m_8020_(int slot) { return items.get(slot); }
	public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }

	public boolean m_36054_(ItemStack stack) {
		int free = items.indexOf(ItemStack.f_41583_);
		for (int i = 0; free < 0 && i < items.size(); i++) if (items.get(i).m_41619_()) free = i;
		if (free < 0) return false;
		items.set(free, stack.m_41777_());
		stack.m_41764_(0);
		return true;
	}

	public void m_36068_() {
		for (int i = 0; i < items.size(); i++) tick(items.get(i), i, false);
		for (var slot : EquipmentSlot.values()) tick(f_35978_.m_6844_(slot), slot.ordinal(), slot == EquipmentSlot.MAINHAND);
	}

	private void tick(ItemStack stack, int slot, boolean selected) {
		if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, f_35978_.m_9236_(), f_35978_, slot, selected);
	}
}
