// Stand-in for Forge's LivingAttackEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingAttackEvent extends LivingEvent {
	private final DamageSource source;
	/**
	 * The amount argument is dropped, unlike Forge, whose event keeps it for getAmount.
	 */
	public LivingAttackEvent(LivingEntity e, DamageSource s, float a) { super(e); source = s; }
	public DamageSource getSource() { return source; }
}
