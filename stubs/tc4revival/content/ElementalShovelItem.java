// Stand-in for the host mod's elemental shovel.
package tc4revival.content;

import net.minecraft.world.item.Item;

public class ElementalShovelItem extends Item {
	public ElementalShovelItem() { super(new Properties().m_41503_(1500)); }
}
