// Stand-in for Forge's NetworkHooks: opens a menu on the server and, on the integrated client, its screen.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
	private static int counter;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		counter = counter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(counter, player.m_150109_(), player);
		if (menu == null) return;
		player.f_36096_ = menu;
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.m_130064_(pos);
		// The client's half of the open-screen packet: its own menu from the bytes, then the screen.
		Minecraft minecraft = Minecraft.m_91087_();
		Player client = minecraft.f_91074_ != null ? minecraft.f_91074_ : player;
		open(minecraft, menu, menu.m_6772_(), client, buf, provider);
	}

	private static <T extends AbstractContainerMenu> void open(Minecraft minecraft, AbstractContainerMenu menu, MenuType<T> type,
			Player client, FriendlyByteBuf buf, MenuProvider provider) {
		T shown = type.create(menu.f_38840_, client.m_150109_(), buf);
		menu.sendDataTo(shown);
		var factory = MenuScreens.m_96199_(type);
		if (factory == null) return;
		Screen screen = factory.m_96214_(shown, client.m_150109_(), provider.m_5446_());
		screen.m_6575_(minecraft, 427, 240);
		minecraft.f_91080_ = screen;
	}
}
