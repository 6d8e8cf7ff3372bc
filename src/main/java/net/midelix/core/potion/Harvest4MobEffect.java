/*
 * A beneficial effect matching the other Harvest levels in category and colour.
 */
package net.midelix.core.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Harvest4MobEffect extends MobEffect {
	public Harvest4MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6710887);
	}
}
