package net.midelix.core.procedures;

import java.util.Random;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.midelix.core.init.ObCoreModItems;

/**
 * Active ability: the user gets night vision for 30 seconds and the lance takes 1 damage. The
 * 600-tick cooldown also keeps a click that fires both use paths from running twice.
 */
public class NorthernStarEffectProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null || itemstack == null)
			return;
		// Runs only off cooldown; non-players are never blocked.
		if (!(entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(ObCoreModItems.LANCE_OF_NORTHERN_STAR.get()))) {
			if (entity instanceof Player _plrCldRem1)
				_plrCldRem1.m_36335_().m_41524_(ObCoreModItems.LANCE_OF_NORTHERN_STAR.get(), 600);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 600, 0));
			// Once damage hits the maximum the lance breaks: it is removed and its damage cleared.
			if (itemstack.m_41629_(1, new Random(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
		}
	}
}
