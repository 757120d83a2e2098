// Stand-in for the host's casting wand.
package tc4revival.content;

import java.util.Map;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import tc4revival.aspect.Aspect;

public class CastingWandItem extends Item {
	public CastingWandItem() { super(new Properties().m_41487_(1)); }
	public int vis(ItemStack wand, Aspect a) { return wand.m_41784_().m_128451_("Vis." + a.tag()); }
	public void setVis(ItemStack wand, Aspect a, int n) { wand.m_41784_().m_128405_("Vis." + a.tag(), n); }

	public boolean consumeForPlayer(ItemStack wand, Player player, Map<Aspect, Integer> cost, boolean doit, boolean crafting, boolean all) {
		for (var e : cost.entrySet()) if (vis(wand, e.getKey()) < e.getValue()) return false;
		if (doit) cost.forEach((a, n) -> setVis(wand, a, vis(wand, a) - n));
		return true;
	}
}
