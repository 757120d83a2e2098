// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Here an empty stack's item is null rather than air; m_41622_ skips the game's client-side check
 * and Unbreaking roll; m_41638_ gives only what ItemAttributeModifierEvent listeners add, without
 * the item's own modifiers; and m_41739_ writes nothing for an empty stack and stores Count as an
 * int, where the game writes a byte.
 */
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public Item m_41720_() { return m_41619_() ? null : item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41769_(int amount) { count += amount; }
	public void m_41774_(int amount) { count -= amount; }
	public ItemStack m_41620_(int amount) { var part = m_41777_(); count -= part.count = Math.min(amount, count); return part; }
	public ItemStack m_41777_() { if (m_41619_()) return f_41583_; var copy = new ItemStack(item, count); copy.tag = tag == null ? null : tag.m_6426_(); return copy; }
	public boolean m_41782_() { return tag != null && !tag.m_128456_(); }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public void m_41751_(CompoundTag tag) { this.tag = tag; }
	public int m_41741_() { return m_41619_() ? 64 : item.getMaxStackSize(this); }
	private int maxDamage() { return m_41619_() ? 0 : item.getMaxDamage(this); }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
	public boolean m_41768_() { return maxDamage() > 0 && m_41773_() > 0; }

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (maxDamage() <= 0 || entity instanceof Player player && player.m_150110_().f_35937_) return;
		m_41721_(m_41773_() + amount);
		if (m_41773_() < maxDamage()) return;
		onBroken.accept(entity);
		m_41774_(1);
		m_41721_(0);
	}

	public Map<Attribute, List<AttributeModifier>> m_41638_(EquipmentSlot slot) { var event = new ItemAttributeModifierEvent(this, slot); MinecraftForge.EVENT_BUS.post(event); return event.getModifiers(); }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public boolean m_204117_(TagKey<Item> tag) { return !m_41619_() && tag.contains(item); }
	public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }

	public CompoundTag m_41739_(CompoundTag out) {
		if (m_41619_()) return out;
		out.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
		out.m_128405_("Count", count);
		if (tag != null) out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	public static ItemStack m_41712_(CompoundTag in) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
		if (item == null) return f_41583_;
		var stack = new ItemStack(item, in.m_128451_("Count"));
		if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag");
		return stack;
	}
}
