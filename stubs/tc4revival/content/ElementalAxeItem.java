// Stand-in for the host mod's elemental axe.
package tc4revival.content;

import net.minecraft.world.item.Item;

public class ElementalAxeItem extends Item {
	public ElementalAxeItem() { super(new Properties().m_41503_(1500)); }
}
