// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;

public record DamageSource(DamageType type) {
	public boolean m_269533_(TagKey<DamageType> tag) { return tag.contains(type); }
}
