/*
 * A harmful effect with a fixed colour and no overrides.
 */
package net.midelix.core.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ImmobilityMobEffect extends MobEffect {
	public ImmobilityMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}
}
