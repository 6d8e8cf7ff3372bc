/*
 * Stops music-category sounds for the nearest player, then plays the ob_core:item.box sound in
 * that category, by running two commands from a source derived from the entity.
 */
package net.midelix.core.procedures;

import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.midelix.core.ObCoreMod;

public class MysteriousBoxRightClickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ObCoreMod.LOGGER.warn("Failed to load dependency entity for procedure MysteriousBoxRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Each command runs only when f_46443_ is false and m_142572_() is non-null; the stop
			// runs first so it cannot cut off the new sound.
			if (!_ent.f_19853_.f_46443_ && _ent.f_19853_.m_142572_() != null)
				_ent.f_19853_.m_142572_().m_129892_().m_82117_(
						_ent.m_20203_().m_81324_().m_81325_(4), "stopsound @p music");
		}
		{
			Entity _ent = entity;
			if (!_ent.f_19853_.f_46443_ && _ent.f_19853_.m_142572_() != null)
				_ent.f_19853_.m_142572_().m_129892_().m_82117_(
						_ent.m_20203_().m_81324_().m_81325_(4),
						"playsound ob_core:item.box music @p ~ ~ ~");
		}
	}

}
