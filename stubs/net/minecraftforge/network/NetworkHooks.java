// Stand-in for Forge's NetworkHooks: opens a menu on the server and its screen on the integrated client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int counter;

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		var menu = player.f_36096_ = provider.m_7208_(counter = counter % 100 + 1, player.m_150109_(), player);
		// Client side: a menu from the packet's bytes, then the screen.
		var mc = Minecraft.m_91087_();
		var inv = (mc.f_91074_ != null ? mc.f_91074_ : player).m_150109_();
		MenuType type = menu.m_6772_();
		var shown = type.create(counter, inv, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		menu.sendDataTo(shown);
		var screen = MenuScreens.m_96199_(type).m_96214_(shown, inv, provider.m_5446_());
		screen.m_6575_(mc, 427, 240);
		mc.f_91080_ = screen;
	}
}
