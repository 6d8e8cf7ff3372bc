/*
 * A harmful effect with its own fixed colour; it adds no behaviour or modifiers.
 */
package net.midelix.core.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CreatorsWeaknessMobEffect extends MobEffect {
	public CreatorsWeaknessMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
	}
}
