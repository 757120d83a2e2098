// Stand-in for the host mod's elemental hoe.
package tc4revival.content;

import net.minecraft.world.item.Item;

public class ElementalHoeItem extends Item {
	public ElementalHoeItem() { super(new Properties().m_41503_(1500)); }
}
