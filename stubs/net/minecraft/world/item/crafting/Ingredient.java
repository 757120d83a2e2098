// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;

public record Ingredient(TagKey<Item> tag) implements Predicate<ItemStack> {
	public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(tag); }
	public boolean test(ItemStack stack) { return stack != null && stack.m_204117_(tag); }
}
