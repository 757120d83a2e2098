// Stand-in for the host's elemental pickaxe.
package tc4revival.content;

public class ElementalPickaxeItem extends net.minecraft.world.item.Item {
	public ElementalPickaxeItem() { super(new Properties().m_41503_(1500)); }
}
