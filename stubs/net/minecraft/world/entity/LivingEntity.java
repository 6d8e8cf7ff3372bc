// Stand-in for Minecraft's LivingEntity, not the game's code.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	protected final Random f_20929_ = new Random();
	public boolean f_20911_;
	public InteractionHand f_20912_;
	public int f_20919_;
	/** Body and head yaw, and the walk animation's limb speed and position, as renderers read them. */
	public float f_20883_;
	public float f_20885_;
	public float f_20924_;
	public float f_20925_;
	protected InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	private float health;

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_146910_() && m_21223_() > 0.0F;
	}

	public Random m_21187_() {
		return f_20929_;
	}

	public boolean m_6162_() {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (f_19853_.m_5776_() || m_21224_())
			return false;
		m_21153_(m_21223_() - amount);
		return true;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance current = activeEffects.get(instance.m_19544_());
		if (current == null) {
			activeEffects.put(instance.m_19544_(), instance);
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
		} else if (current.m_19558_(instance)) {
			current.m_19544_().m_6386_(this, attributes, current.m_19564_());
			current.m_19544_().m_6385_(this, attributes, current.m_19564_());
		}
		// This stub returns true even when current.m_19558_ rejects the new instance, while
		// Minecraft returns false in that case.
		return true;
	}

	protected void onEffectRemoved(MobEffectInstance instance) {
		instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
		if (m_21223_() > m_21233_())
			m_21153_(m_21233_());
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	public InteractionHand m_7655_() {
		return usedItemHand;
	}

	/** Starts using the item in that hand; the stand-in keeps only which hand it is. */
	public void m_6672_(InteractionHand hand) {
		usedItemHand = hand;
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		f_20911_ = true;
		f_20912_ = hand;
	}

	/**
	 * The body is empty in this stub, while Minecraft broadcasts the item-break event for the slot
	 * to the level.
	 */
	public void m_21166_(EquipmentSlot slot) {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Iterator<MobEffectInstance> effects = activeEffects.values().iterator();
		while (effects.hasNext()) {
			MobEffectInstance instance = effects.next();
			if (!instance.tickDown()) {
				effects.remove();
				onEffectRemoved(instance);
			}
		}
		if (m_21224_() && ++f_20919_ >= 20)
			m_142687_(RemovalReason.KILLED);
	}
}
