// Stand-in for the host's elemental axe.
package tc4revival.content;

public class ElementalAxeItem extends net.minecraft.world.item.Item {
	public ElementalAxeItem() { super(new Properties().m_41503_(1500)); }
}
