// Stand-in for Minecraft's MenuType, as Forge extends it: builds a menu from the bytes sent on opening.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
	private final IContainerFactory<T> factory;
	public MenuType(IContainerFactory<T> factory) { this.factory = factory; }
	@Override public T create(int id, Inventory inventory, FriendlyByteBuf extra) { return factory.create(id, inventory, extra); }
}
