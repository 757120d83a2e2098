// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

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
		// Opens the menu and screen directly in this process at a fixed 427 by 240; Forge sends an
		// open-screen packet to the client.
		var menu = player.f_36096_ = provider.m_7208_(counter = counter % 100 + 1, player.m_150109_(), player);
		var mc = Minecraft.m_91087_();
		var inv = (mc.f_91074_ != null ? mc.f_91074_ : player).m_150109_();
		MenuType type = menu.m_6772_();
		var shown = type.create(counter, inv, new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer()).m_130064_(pos));
		menu.sendDataTo(shown);
		(mc.f_91080_ = MenuScreens.m_96199_(type).m_96214_(shown, inv, provider.m_5446_())).m_6575_(mc, 427, 240);
	}
}
