// Stand-in for Minecraft's AbstractContainerMenu: slots, data slots and shift-click moves.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	private final MenuType<?> type;
	private final List<ContainerData> data = new ArrayList<>();

	protected AbstractContainerMenu(MenuType<?> type, int id) {
		this.type = type;
		f_38840_ = id;
	}

	public MenuType<?> m_6772_() { return type; }

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	protected void m_38884_(ContainerData values) { data.add(values); }
	public Slot m_38853_(int index) { return f_38839_.get(index); }

	// What the game's data-slot packets do: copy each value into the other side's menu.
	public void sendDataTo(AbstractContainerMenu remote) {
		for (int d = 0; d < data.size(); d++) {
			for (int i = 0; i < data.get(d).m_6499_(); i++) remote.data.get(d).m_8050_(i, data.get(d).m_6413_(i));
		}
	}

	public abstract ItemStack m_7648_(Player player, int index);
	public abstract boolean m_6875_(Player player);

	// Tops up matching stacks in [start, end) first, then fills the first empty slot that takes it.
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.m_7993_();
				if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(stack, there)) {
					int take = Math.min(stack.m_41613_(), slot.m_5866_(there) - there.m_41613_());
					if (take > 0) {
						there.m_41769_(take);
						stack.m_41774_(take);
						slot.m_6654_();
						moved = true;
					}
				} else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
					moved = true;
					break;
				}
			}
		}
		return moved;
	}
}
