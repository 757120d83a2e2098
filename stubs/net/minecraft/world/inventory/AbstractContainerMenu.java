// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * This stub drops the id argument, which the game keeps as the container id; sendDataTo copies
 * values directly, where the game syncs data slots over the network.
 */
public abstract class AbstractContainerMenu {
	private final List<Slot> slots = new ArrayList<>();
	private final List<ContainerData> data = new ArrayList<>();
	private final MenuType<?> type;
	protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }
	public MenuType<?> m_6772_() { return type; }
	protected Slot m_38897_(Slot slot) { slots.add(slot); return slot; }
	protected void m_38884_(ContainerData values) { data.add(values); }
	public Slot m_38853_(int index) { return slots.get(index); }
	public abstract ItemStack m_7648_(Player player, int index);
	public abstract boolean m_6875_(Player player);

	// As the game's data-slot packets do.
	public void sendDataTo(AbstractContainerMenu remote) {
		for (int d = 0; d < data.size(); d++) for (int i = 0; i < data.get(d).m_6499_(); i++) remote.data.get(d).m_8050_(i, data.get(d).m_6413_(i));
	}

	// Tops up matching stacks first, then fills an empty slot.
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.m_41613_();
		for (int pass = 0; pass < 2; pass++) for (int n = start; n < end && !stack.m_41619_(); n++) {
			var slot = slots.get(reverse ? start + end - 1 - n : n);
			var there = slot.m_7993_();
			int take = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
			if (pass == 0 && take > 0 && ItemStack.m_150942_(stack, there)) {
				there.m_41769_(take);
				stack.m_41774_(take);
				slot.m_6654_();
			} else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
				slot.m_5852_(stack.m_41620_(stack.m_41741_()));
				break;
			}
		}
		return stack.m_41613_() < before;
	}
}
