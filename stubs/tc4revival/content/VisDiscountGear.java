// Stand-in for the host's vis discount gear.
package tc4revival.content;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import tc4revival.aspect.Aspect;

public interface VisDiscountGear {
	int visDiscount(ItemStack stack, Player wearer, Aspect aspect);

	static int total(Player wearer, Aspect aspect) {
		int total = 0;
		for (var slot : EquipmentSlot.values()) if (slot.ordinal() > 1 && wearer.m_6844_(slot).m_41720_() instanceof VisDiscountGear g) total += g.visDiscount(wearer.m_6844_(slot), wearer, aspect);
		return total;
	}
}
