// Stand-in for Forge's ForgeHooks: furnace burn times by item id.
package net.minecraftforge.common;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeHooks {
	private static final Map<String, Integer> FUEL = Map.of("minecraft:coal", 1600, "minecraft:stick", 100);

	public static int getBurnTime(ItemStack stack, RecipeType<?> type) {
		ResourceLocation id = stack.m_41619_() ? null : ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		if (id == null) return 0;
		return id.getPath().endsWith("_planks") ? 300 : FUEL.getOrDefault(id.toString(), 0);
	}
}
