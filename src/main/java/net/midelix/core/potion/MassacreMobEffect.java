/*
 * A beneficial effect that registers one attribute modifier in its constructor.
 */
package net.midelix.core.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MassacreMobEffect extends MobEffect {
	public MassacreMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10092544);
		// Adds 3.0 to Attributes.f_22281_ through ADDITION, keyed by this fixed UUID string.
		this.m_19472_(Attributes.f_22281_, "4f4c1a2e-6d0b-4c1e-9a55-3b7d2f8e6a01", 3.0D, AttributeModifier.Operation.ADDITION);
	}
}
