// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

public record MobEffect(MobEffectCategory category) {
    public MobEffectCategory m_19483_() { return category; }
}
