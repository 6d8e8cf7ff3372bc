/*
 * A beneficial effect with the shared Harvest colour and no added behaviour.
 */
package net.midelix.core.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Harvest3MobEffect extends MobEffect {
	public Harvest3MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6710887);
	}
}
