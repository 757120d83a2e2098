// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19608_ = new MobEffect(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19611_ = new MobEffect(MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL);
}
