// Stand-in for Forge's ForgeHooks.
package net.minecraftforge.common;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeType;

public class ForgeHooks {
	/**
	 * Ignores the recipe type and gives one item a burn time; Forge looks up each item's own burn
	 * time.
	 */
	public static int getBurnTime(ItemStack stack, RecipeType<?> type) { return stack.m_41720_() == Items.f_42413_ ? 1600 : 0; }
}
