// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * The game's ArmorItem also gives armour and toughness attribute modifiers; this stub defines
 * none.
 */
public class ArmorItem extends Item {
	private final ArmorMaterial material;
	private final Type type;
	public ArmorItem(ArmorMaterial material, Type type, Properties properties) { super(properties.m_41503_(material.m_266425_(type))); this.material = material; this.type = type; }
	public ArmorMaterial m_40401_() { return material; }
	public Type m_266204_() { return type; }
	public EquipmentSlot m_40402_() { return type.m_266308_(); }
	public int m_40404_() { return material.m_7366_(type); }
	public boolean m_6832_(ItemStack stack, ItemStack repair) { return material.m_6230_().test(repair); }

	public enum Type {
		HELMET, CHESTPLATE, LEGGINGS, BOOTS;
		// EquipmentSlot lists the armour slots feet first.
		public EquipmentSlot m_266308_() { return EquipmentSlot.values()[5 - ordinal()]; }
	}
}
