// Stand-in for the host's items.
package tc4revival.content;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class TCItems {
	public static final Supplier<Item> SANITY_CHECKER = new Item(new Item.Properties().m_41487_(1))::m_5456_;
}
