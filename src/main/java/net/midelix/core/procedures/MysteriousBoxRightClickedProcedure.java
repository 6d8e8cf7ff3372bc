package net.midelix.core.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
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
			// The commands run only on the server side. They use the entity's command source at
			// permission level 4, so @p picks the player nearest the entity.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a((int) 4), "stopsound @p music");
		}
		{
			// The music is stopped first, so the box sound is the only thing playing in the music
			// channel.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a((int) 4),
						"playsound ob_core:item.box music @p ~ ~ ~");
		}
	}

}
