// Stand-in for the host's scribing tools.
package tc4revival.content;

public class ScribingToolsItem extends net.minecraft.world.item.Item {
	public ScribingToolsItem() { super(new Properties().m_41487_(1)); }
}
