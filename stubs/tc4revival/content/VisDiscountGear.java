// Stand-in for the host mod's vis discount gear; the host adds up the discount of every worn piece.
package tc4revival.content;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import tc4revival.aspect.Aspect;

public interface VisDiscountGear {
	int visDiscount(ItemStack stack, Player wearer, Aspect aspect);

	static int total(Player wearer, Aspect aspect) {
		int total = 0;
		for (var slot : EquipmentSlot.values()) {
			var stack = wearer.m_6844_(slot);
			if (slot.ordinal() > 1 && stack.m_41720_() instanceof VisDiscountGear gear) total += gear.visDiscount(stack, wearer, aspect);
		}
		return total;
	}
}
