// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import static net.minecraft.world.effect.MobEffectCategory.*;

public class MobEffects {
	public static final MobEffect f_19607_ = new MobEffect(BENEFICIAL), f_19608_ = new MobEffect(BENEFICIAL), f_19611_ = new MobEffect(BENEFICIAL), f_19614_ = new MobEffect(HARMFUL);
}
