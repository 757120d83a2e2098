// Stand-in for Forge's LivingFallEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingFallEvent extends LivingEvent {
	private final float distance, multiplier;
	public LivingFallEvent(LivingEntity e, float d, float m) { super(e); distance = d; multiplier = m; }
	public float getDistance() { return distance; }
	public float getDamageMultiplier() { return multiplier; }
}
