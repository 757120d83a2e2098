// Stand-in for Forge's LivingFallEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingFallEvent extends LivingEvent {
	/**
	 * Distance and multiplier are dropped, unlike Forge, whose event keeps both.
	 */
	public LivingFallEvent(LivingEntity e, float distance, float multiplier) { super(e); }
}
