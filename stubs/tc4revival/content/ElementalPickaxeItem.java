// Stand-in for the host mod's elemental pickaxe.
package tc4revival.content;

import net.minecraft.world.item.Item;

public class ElementalPickaxeItem extends Item {
	public ElementalPickaxeItem() { super(new Properties().m_41503_(1500)); }
}
