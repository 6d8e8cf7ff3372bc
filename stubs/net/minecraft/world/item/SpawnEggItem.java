// Stand-in for Minecraft's SpawnEggItem, not the game's code.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;

public class SpawnEggItem extends Item {
	private final EntityType<? extends Mob> defaultType;

	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
	}

	/** The type this egg spawns. */
	protected EntityType<? extends Mob> type() {
		return defaultType;
	}

	/** Spawns the egg's type in the clicked block when it is air, else in the one next to the clicked face. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (context.m_43725_() instanceof ServerLevel level) {
			BlockPos pos = context.m_8083_();
			if (!level.m_8055_(pos).m_60713_(Blocks.f_50016_))
				pos = switch (context.m_43719_()) {
					case DOWN -> pos.m_142082_(0, -1, 0);
					case UP -> pos.m_142082_(0, 1, 0);
					case NORTH -> pos.m_142082_(0, 0, -1);
					case SOUTH -> pos.m_142082_(0, 0, 1);
					case WEST -> pos.m_142082_(-1, 0, 0);
					case EAST -> pos.m_142082_(1, 0, 0);
				};
			Player player = context.m_43723_();
			type().m_20592_(level, context.m_43722_(), player, pos, MobSpawnType.SPAWN_EGG, false, false);
			if (player == null || !player.m_150110_().f_35937_)
				context.m_43722_().m_41774_(1);
		}
		// Minecraft returns CONSUME on the server; this stub returns SUCCESS on both sides.
		return InteractionResult.SUCCESS;
	}
}
