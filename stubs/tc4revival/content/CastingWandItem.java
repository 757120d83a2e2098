// Stand-in for the host mod's casting wand: vis by aspect in the stack's tag.
package tc4revival.content;

import java.util.Map;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import tc4revival.aspect.Aspect;

public class CastingWandItem extends Item {
	public CastingWandItem() { super(new Properties().m_41487_(1)); }
	public int vis(ItemStack wand, Aspect aspect) { return wand.m_41784_().m_128469_("Vis").m_128451_(aspect.tag()); }

	public void setVis(ItemStack wand, Aspect aspect, int amount) {
		var vis = wand.m_41784_().m_128469_("Vis");
		vis.m_128405_(aspect.tag(), amount);
		wand.m_41784_().m_128365_("Vis", vis);
	}

	public boolean consumeForPlayer(ItemStack wand, Player player, Map<Aspect, Integer> cost, boolean doit, boolean crafting, boolean all) {
		for (var entry : cost.entrySet()) if (vis(wand, entry.getKey()) < entry.getValue()) return false;
		if (doit) cost.forEach((aspect, amount) -> setVis(wand, aspect, vis(wand, aspect) - amount));
		return true;
	}
}
