// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

/**
 * The game marks the chosen hotbar slot as selected; this stub never marks inventory slots, and it
 * ticks each equipment slot by its enum ordinal.
 */
public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	public boolean creative;
	protected Player(Level level) { super(level); }
	public Abilities m_150110_() { return abilities; }
	public Inventory m_150109_() { return inventory; }
	public boolean m_36204_(BlockPos pos, Direction side, ItemStack s) { return abilities.f_35938_; }
	public boolean m_7500_() { return creative; }
	public void m_6885_() {}
	private void tick(ItemStack stack, int slot, boolean selected) { if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, selected); }

	// The main hand counts as the selected slot.
	public void m_8119_() {
		f_19797_++;
		EVENT_BUS.post(new PlayerTickEvent(Phase.START, this));
		for (int i = 0; i < 36; i++) tick(inventory.m_8020_(i), i, false);
		for (var slot : EquipmentSlot.values()) tick(m_6844_(slot), slot.ordinal(), slot == EquipmentSlot.MAINHAND);
		EVENT_BUS.post(new PlayerTickEvent(Phase.END, this));
	}
}
