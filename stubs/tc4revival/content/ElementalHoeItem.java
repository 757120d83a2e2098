// Stand-in for the host's elemental hoe.
package tc4revival.content;

public class ElementalHoeItem extends net.minecraft.world.item.Item {
	public ElementalHoeItem() { super(new Properties().m_41503_(1500)); }
}
