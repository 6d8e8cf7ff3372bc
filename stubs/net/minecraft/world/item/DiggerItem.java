// Stand-in for Minecraft's DiggerItem, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class DiggerItem extends TieredItem {
	private final float attackSpeed;

	/**
	 * Ignores the damage modifier; Minecraft's builds attack attributes from both.
	 */
	protected DiggerItem(float attackDamageModifier, float attackSpeedModifier, Tier tier, Item.Properties properties) {
		super(tier, properties);
		attackSpeed = attackSpeedModifier;
	}

	public float attackSpeed() {
		return attackSpeed;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.m_41622_(2, attacker, e -> e.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}
}
