// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

/**
 * The five-argument constructor drops amplifier, ambient and visibility, which Minecraft keeps.
 */
public record MobEffectInstance(MobEffect m_19544_, int m_19557_) {
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration); }
}
