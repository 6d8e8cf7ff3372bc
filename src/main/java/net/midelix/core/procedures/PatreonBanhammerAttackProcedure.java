/*
 * Pushes an attacked entity away from its attacker unless the attacking player's m_36335_() record
 * already flags the banhammer; a player who gets through is then flagged with 60 so the next hit
 * is skipped until that clears.
 */
package net.midelix.core.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.midelix.core.init.ObCoreModItems;

public class PatreonBanhammerAttackProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Non-player attackers always pass this gate. The push adds (-sin(yaw)*2, 0.2, cos(yaw)*2)
		// to the target's current velocity: yaw 0 adds (0, 0.2, 2), and yaw 90 adds about (-2,
		// 0.2, 0).
		if (!(sourceentity instanceof Player _plrCldCheck1
				&& _plrCldCheck1.m_36335_().m_41519_(ObCoreModItems.PATREON_BANHAMMER.get()))) {
			if (sourceentity instanceof Player _plrCldRem1)
				_plrCldRem1.m_36335_().m_41524_(ObCoreModItems.PATREON_BANHAMMER.get(), 60);
			// knock the target away in the attacker's facing direction
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + (0 - Math.sin((sourceentity.m_146908_() * (Math.PI / 180)))) * 2, entity.m_20184_().m_7098_() + 0.2,
					entity.m_20184_().m_7094_() + Math.cos((sourceentity.m_146908_() * (Math.PI / 180))) * 2));
		}
	}
}
