package net.midelix.core.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.midelix.core.init.ObCoreModItems;

/**
 * Right-click ability: every other living entity within 6 blocks (a 12-block cube around the
 * user) is chilled with Slowness II for 5 seconds; the axe then cools down for 300 ticks.
 */
public class PatreonAxeOfDeadChillActiveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (world == null || entity == null)
			return;
		// Runs only off cooldown; non-players are never blocked.
		if (!(entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(ObCoreModItems.PATREON_AXE_OF_DEAD_CHILL.get()))) {
			if (entity instanceof Player _plrCldRem1)
				_plrCldRem1.m_36335_().m_41524_(ObCoreModItems.PATREON_AXE_OF_DEAD_CHILL.get(), 300);
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// A zero-size box at the user inflated by 6 in each direction. Any entity whose box
			// touches it counts, so reach goes a little past 6.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true)) {
				// Excludes only the user, so other players are chilled too.
				if (entityiterator != entity && entityiterator instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
			}
		}
	}
}
