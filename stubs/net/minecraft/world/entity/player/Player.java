// Stand-in for Minecraft's Player: abilities, inventory, and the tick that posts Forge's player tick events.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory(this);
	public int abilityUpdates;
	public AbstractContainerMenu f_36096_;
	protected Player(Level level) { super(level); }
	public Abilities m_150110_() { return abilities; }
	public Inventory m_150109_() { return inventory; }
	public boolean m_36204_(BlockPos pos, Direction side, ItemStack stack) { return abilities.f_35938_; }
	public abstract boolean m_7500_();
	public void m_6885_() { abilityUpdates++; }

	public void m_8119_() {
		f_19797_++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		inventory.m_36068_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
