/*
 * The Forge event handler forwards each joining entity to execute, which can also be called
 * directly. execute checks its conditions in order and adds the effect with duration
 * Integer.MAX_VALUE and amplifier 0.
 */
package net.midelix.core.procedures;

import net.midelix.core.ModConfig;
import net.midelix.core.init.ObCoreModMobEffects;
import net.midelix.core.network.ObCoreModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * From Page I on, a hostile mob that joins a server level gets Massacre for life, by the config's chance.
 */
@Mod.EventBusSubscriber
public class MonsterMassacreChanceProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinWorldEvent event) {
		execute(event.getWorld(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The page is read from the persisted MapVariables. Math.random() is drawn only if the
		// earlier checks pass; a chance of 0.25 passes about one roll in four, 0 never passes, and
		// 1.0 always does.
		if (world instanceof ServerLevel && entity instanceof Monster _monster && ObCoreModVariables.MapVariables.get(world).globalMapPage >= 1
				&& Math.random() < ModConfig.Holder.monsterMassacreChance.get())
			_monster.m_7292_(new MobEffectInstance(ObCoreModMobEffects.MASSACRE.get(), Integer.MAX_VALUE, 0));
	}
}
