// Stand-in for Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

import java.util.Objects;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

/**
 * getCustomRenderer defaults to null here, where Forge returns the game's shared item renderer.
 */
public interface IClientItemExtensions {
	static IClientItemExtensions of(ItemStack s) { return Objects.requireNonNullElse(s.m_41720_().renderProperties, new IClientItemExtensions() {}); }
	default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
