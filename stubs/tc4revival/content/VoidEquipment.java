// Stand-in for the host's void repair.
package tc4revival.content;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class VoidEquipment {
	public static void repair(ItemStack stack, Entity holder) {
		if (stack.m_41768_() && holder.f_19797_ % 20 == 0) stack.m_41721_(stack.m_41773_() - 1);
	}
}
