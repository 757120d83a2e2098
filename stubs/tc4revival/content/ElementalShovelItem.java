// Stand-in for the host's elemental shovel.
package tc4revival.content;

public class ElementalShovelItem extends net.minecraft.world.item.Item {
	public ElementalShovelItem() { super(new Properties().m_41503_(1500)); }
}
