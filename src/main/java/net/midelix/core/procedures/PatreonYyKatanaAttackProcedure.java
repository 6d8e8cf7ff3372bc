package net.midelix.core.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.midelix.core.init.ObCoreModItems;

/**
 * Weapon hit effect, the counterpart of the YY sword's: every monster within the same 7-block
 * cube around the target gets Weakness for 120 ticks, limited by a 200-tick item cooldown.
 */
public class PatreonYyKatanaAttackProcedure {
	/**
	 * Null arguments end the hit silently. The other checks rely on all three being present.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (world == null || entity == null || sourceentity == null)
			return;
		// The effect is skipped only when the attacker is a Player and the check passes. A
		// non-Player source always goes on, with no cooldown at all.
		if (!(sourceentity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(ObCoreModItems.PATREON_YY_KATANA.get()))) {
			// The cooldown starts before the area effect, so the next hit within 200 ticks is
			// blocked.
			if (sourceentity instanceof Player _plrCldRem1)
				_plrCldRem1.m_36335_().m_41524_(ObCoreModItems.PATREON_YY_KATANA.get(), 200);
			// The centre is the top of the target, not its feet. For a top at y 66, the box spans
			// y 62.5 to 69.5.
			Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + entity.m_20206_()), entity.m_20189_());
			// A zero-size box grown by 3.5 each way gives a 7-block cube.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true)) {
				// The target itself is also hit if it is a Monster. Players and other non-Monsters
				// never are.
				if (entityiterator instanceof Monster && entityiterator instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 0));
			}
		}
	}
}
