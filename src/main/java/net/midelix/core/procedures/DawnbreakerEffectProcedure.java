/*
 * Takes the struck entity and its level. It calls m_20254_(5) on the entity, then, on a server
 * level, runs a particle command from a permission-4 source placed at the entity.
 */
package net.midelix.core.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Hit effect: the struck target is set on fire for 5 seconds, with a burst of flame particles.
 */
public class DawnbreakerEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (world == null || entity == null)
			return;
		entity.m_20254_(5);
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
					new TextComponent(""), _level.m_142572_(), null).m_81324_(), "particle minecraft:flame ~ ~1 ~ 0.3 0.5 0.3 0.02 12");
	}
}
