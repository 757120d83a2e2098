// Stand-in for the host mod's scribing tools.
package tc4revival.content;

import net.minecraft.world.item.Item;

public class ScribingToolsItem extends Item {
	public ScribingToolsItem() { super(new Properties().m_41487_(1)); }
}
