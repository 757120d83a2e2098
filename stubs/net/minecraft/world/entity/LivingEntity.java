// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

/**
 * Damage here only subtracts health, with no armour, invulnerability or death; jumps set upward
 * speed to a fixed 0.42; a new effect replaces one of the same kind without merging; and every
 * attribute exists, where Minecraft gives null for one the entity lacks.
 */
public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	public float f_20902_, health = 20;
	public boolean swinging;
	protected LivingEntity(Level level) { super(level); }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	// EquipmentSlot starts with the hands.
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(EquipmentSlot.values()[hand.ordinal()]); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(EquipmentSlot.values()[hand.ordinal()], stack); }
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
	public Iterable<ItemStack> m_6167_() { return List.of(m_21205_(), m_21206_()); }
	public void m_6674_(InteractionHand hand) { swinging = true; }
	public void m_21190_(InteractionHand hand) {}
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
	public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
	public void m_6135_() { m_20256_(m_20184_().m_82520_(0, .42 - m_20184_().f_82480_, 0)); EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this)); }

	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		int damage = (int) Math.ceil((distance - 3) * multiplier);
		return !EVENT_BUS.post(new LivingFallEvent(this, distance, multiplier)) && damage > 0 && m_6469_(source, damage);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_9236_().f_46443_ && EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
		health -= amount;
		return true;
	}
}
