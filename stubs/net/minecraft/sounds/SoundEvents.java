// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11673_ = s("item.armor.equip_diamond"), f_11913_ = s("entity.generic.explode"), f_11918_ = s("entity.generic.swim");
	private static SoundEvent s(String id) { return new SoundEvent(new ResourceLocation(id)); }
}
