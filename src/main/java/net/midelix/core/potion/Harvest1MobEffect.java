/*
 * A beneficial effect with the colour shared by all four Harvest effects; nothing overridden.
 */
package net.midelix.core.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Harvest1MobEffect extends MobEffect {
	public Harvest1MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6710887);
	}
}
