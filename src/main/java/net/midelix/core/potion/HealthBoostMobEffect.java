/*
 * A beneficial effect that, beyond its category and colour, registers one attribute modifier in
 * its constructor.
 */
package net.midelix.core.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class HealthBoostMobEffect extends MobEffect {
	public HealthBoostMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -431517);
		// Adds 4.0 to Attributes.f_22276_ through ADDITION, keyed by this fixed UUID string.
		this.m_19472_(Attributes.f_22276_, "9b6a3f0e-2c47-4d8a-8e1b-5a0c7d3e9f12", 4.0D, AttributeModifier.Operation.ADDITION);
	}
}
