// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * This stub calls initializeClient in every constructor, while Forge calls it only on the client;
 * m_41487_ here also accepts a stack size after durability is set, where the game's Properties
 * throw.
 */
public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxStackSize, maxDamage;
	public IClientItemExtensions renderProperties;
	public Item(Properties p) { maxStackSize = p.maxStackSize; maxDamage = p.maxDamage; initializeClient(e -> renderProperties = e); }
	public Item m_5456_() { return this; }
	public ItemStack m_7968_() { return new ItemStack(this); }
	public int getMaxStackSize(ItemStack stack) { return maxStackSize; }
	public int getMaxDamage(ItemStack stack) { return maxDamage; }
	public InteractionResult m_6225_(UseOnContext c) { return InteractionResult.PASS; }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand)); }
	public void m_6883_(ItemStack s, Level l, Entity holder, int slot, boolean selected) {}
	public void m_7373_(ItemStack s, Level l, List<Component> lines, TooltipFlag flag) {}
	public boolean m_142522_(ItemStack stack) { return stack.m_41768_(); }
	public int m_142158_(ItemStack stack) { return Math.round(13f - stack.m_41773_() * 13f / getMaxDamage(stack)); }
	public int m_142159_(ItemStack stack) { return java.awt.Color.HSBtoRGB(Math.max(0f, (getMaxDamage(stack) - (float) stack.m_41773_()) / getMaxDamage(stack)) / 3f, 1f, 1f) & 0xffffff; }
	public boolean m_6832_(ItemStack s, ItemStack repair) { return false; }
	public boolean m_8120_(ItemStack stack) { return getMaxStackSize(stack) == 1 && getMaxDamage(stack) > 0; }
	public String getArmorTexture(ItemStack s, Entity wearer, EquipmentSlot slot, String type) { return null; }
	public void initializeClient(Consumer<IClientItemExtensions> c) {}

	public static class Properties {
		int maxStackSize = 64, maxDamage;
		public Properties m_41487_(int size) { maxStackSize = size; return this; }
		public Properties m_41503_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
	}
}
