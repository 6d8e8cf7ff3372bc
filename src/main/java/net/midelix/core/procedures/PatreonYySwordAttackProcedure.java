/*
 * Runs the sword's area ability when the attacker is not a player or its m_36335_() record does
 * not flag the sword. It first flags the sword with 200, then applies an effect to living entities
 * near the target that are not Monster, then draws a dust ring around the target through particle
 * commands. Both steps are centred on the target entity.
 */
package net.midelix.core.procedures;

import java.util.Comparator;
import java.util.stream.Collectors;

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

public class PatreonYySwordAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double phase = 0;
		if (!(sourceentity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(ObCoreModItems.PATREON_YY_SWORD.get()))) {
			if (sourceentity instanceof Player _plrCldRem1)
				_plrCldRem1.m_36335_().m_41524_(ObCoreModItems.PATREON_YY_SWORD.get(), 200);
			// The centre is at the target's top (feet y plus height), so the 3.5 inflation makes a
			// 7-block cube reaching 3.5 above the head and only partly below the feet.
			Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + entity.m_20206_()), entity.m_20189_());
			AABB _aabb = new AABB(_center, _center).m_82400_(3.5);
			// give every non-hostile living entity nearby a short effect
			for (Entity entityiterator : world.m_6443_(Entity.class, _aabb, e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList())) {
				// The attacker and the target fall inside the box too, so both receive the effect
				// unless they are Monster. Sorting by distance only sets the order, and each match
				// gets the same effect for 120 with amplifier 0.
				if (!(entityiterator instanceof Monster)) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 0));
				}
			}
			// draw a ring of dust particles around the target
			for (int index0 = 0; index0 < 200; index0++) {
				{
					Entity _ent = entity;
					// Nothing is drawn unless m_5776_() is false and m_20194_() is non-null. The
					// "~" offsets are relative to the target, so the ring has radius 3.5 at half
					// the target's height.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(
								_ent.m_20203_().m_81324_().m_81325_(4),
								"particle minecraft:dust 1 1 0.2 0.8 ~" + (Math.cos(phase) * 3.5) + " ~" + (entity.m_20206_() * 0.5) + " ~" + (Math.sin(phase) * 3.5) + " 0 0 0 1 1");
					}
				}
				// 200 steps of 0.0315 give 6.3 radians, just over 2π (about 6.283), so the ring
				// closes with slight overlap.
				phase = phase + 0.0315;
			}
		}
	}
}
