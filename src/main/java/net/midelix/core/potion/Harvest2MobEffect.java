/*
 * A beneficial effect, identical in category and colour to the other Harvest effects.
 */
package net.midelix.core.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Harvest2MobEffect extends MobEffect {
	public Harvest2MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6710887);
	}
}
