/*
 * Defines four tool items on top of the TC4Revival elemental tools. Each accepts any item in the
 * forge:ingots/void tag as repair material and hands its inventory tick to VoidEquipment only on
 * the server. Only Pick adds block use: on the server it plays a sound and calls VoidSounding.send
 * for the clicked block, while on the client it swings the hand.
 */
package lanvalio;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import tc4revival.content.ElementalAxeItem;
import tc4revival.content.ElementalHoeItem;
import tc4revival.content.ElementalPickaxeItem;
import tc4revival.content.ElementalShovelItem;
import tc4revival.content.TCSounds;
import tc4revival.content.VoidEquipment;

/** Void tools: TC4Revival elemental tools that repair themselves over time and mend with void ingots. */
final class VoidTools
{
	/**
	 * Built from the namespace forge and the path ingots/void. Which items belong to the tag comes
	 * from data, not from this code.
	 */
	private static final TagKey<Item> VOID_INGOTS = ItemTags.create(new ResourceLocation("forge", "ingots/void"));

	private VoidTools() {}

	static class Pick extends ElementalPickaxeItem
	{
		@Override public InteractionResult m_6225_(UseOnContext context)
		{
			// Without a player there is no sounding and no stack call, and the use returns PASS.
			var player = context.m_43723_(); if (player == null) return InteractionResult.PASS;
			// Runs on both sides before the side split, with 5 as the amount and a callback tied
			// to the hand that was used.
			context.m_43722_().m_41622_(5, player, item -> item.m_21190_(context.m_43724_()));
			var level = context.m_43725_(); var pos = context.m_8083_();
			// Only the server plays the sound and sends marks. The client only swings the hand.
			if (!level.f_46443_)
			{
				// Volume is 0.25. Pitch is 0.2 plus 0.2 times a random float, so 0.5 gives 0.3.
				level.m_5594_(null, pos, TCSounds.WAND_FAIL.get(), SoundSource.BLOCKS, 0.25f,
						0.2f + level.f_46441_.m_188501_() * 0.2f);
				// The sounding is centred on the clicked block, not on the player.
				if (player instanceof ServerPlayer server) VoidSounding.send(server, pos);
			}
			else player.m_6674_(context.m_43724_());
			// Both branches return PASS rather than a success result.
			return InteractionResult.PASS;
		}

		/**
		 * Repair runs every inventory tick, only on the server. All four tools share this.
		 */
		@Override public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected)
		{ if (!level.f_46443_) VoidEquipment.repair(stack, holder); }

		/**
		 * The tool stack is ignored; only the tag of the offered material decides.
		 */
		@Override public boolean m_6832_(ItemStack tool, ItemStack material)
		{ return material.m_204117_(VOID_INGOTS); }
	}

	/**
	 * Shovel, Axe and Hoe carry only the repair tick and the material check, identical to Pick's.
	 * A change to either override must be repeated in every class.
	 */
	static class Shovel extends ElementalShovelItem
	{
		@Override public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected)
		{ if (!level.f_46443_) VoidEquipment.repair(stack, holder); }

		@Override public boolean m_6832_(ItemStack tool, ItemStack material)
		{ return material.m_204117_(VOID_INGOTS); }
	}

	static class Axe extends ElementalAxeItem
	{
		@Override public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected)
		{ if (!level.f_46443_) VoidEquipment.repair(stack, holder); }

		@Override public boolean m_6832_(ItemStack tool, ItemStack material)
		{ return material.m_204117_(VOID_INGOTS); }
	}

	static class Hoe extends ElementalHoeItem
	{
		@Override public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected)
		{ if (!level.f_46443_) VoidEquipment.repair(stack, holder); }

		@Override public boolean m_6832_(ItemStack tool, ItemStack material)
		{ return material.m_204117_(VOID_INGOTS); }
	}
}
