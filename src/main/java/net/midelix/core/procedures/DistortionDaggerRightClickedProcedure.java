/*
 * Runs only for a non-player, or for a player whose dagger cooldown is not active. It then starts
 * the cooldown, emits particles at the start point, moves the entity along its yaw and damages the
 * stack.
 */
package net.midelix.core.procedures;

import java.util.Random;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.midelix.core.init.ObCoreModItems;

/**
 * Right-click ability: the user blinks 5 blocks ahead in the direction it faces (horizontally),
 * with portal particles where it left; the dagger takes 1 damage and cools down for 100 ticks.
 */
public class DistortionDaggerRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (world == null || entity == null || itemstack == null)
			return;
		if (!(entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(ObCoreModItems.DISTORTION_DAGGER.get()))) {
			if (entity instanceof Player _plrCldRem1)
				_plrCldRem1.m_36335_().m_41524_(ObCoreModItems.DISTORTION_DAGGER.get(), 100);
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
						new TextComponent(""), _level.m_142572_(), null).m_81324_(), "particle minecraft:portal ~ ~1 ~ 0 0 0 1 40 normal @a");
			double yaw = entity.m_146908_() * (Math.PI / 180);
			// Yaw 0 leaves x unchanged and gives z + 5; yaw 90 gives x - 5 and leaves z unchanged;
			// y is kept.
			entity.m_6021_(entity.m_20185_() - Math.sin(yaw) * 5, entity.m_20186_(), entity.m_20189_() + Math.cos(yaw) * 5);
			// When m_41629_ reports true, the stack loses one and its damage resets to 0 for any
			// item left.
			if (itemstack.m_41629_(1, new Random(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
		}
	}
}
