/*
 * A pathfinding mob that hands every player interaction to the collect procedure, passing the
 * level, itself and the player. It has 10 health, 0.3 speed, no armour and 3 attack.
 */
package net.midelix.core.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.midelix.core.init.ObCoreModEntities;
import net.midelix.core.procedures.ObsidianShardCollectProcedure;

public class ObsidianShardEntity extends PathfinderMob {
	public ObsidianShardEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Used when a spawn message arrives; the packet's contents are not read.
		this(ObCoreModEntities.OBSIDIAN_SHARD.get(), world);
	}

	public ObsidianShardEntity(EntityType<ObsidianShardEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Fixed before the procedure runs: success on the client and consume on the server,
		// whatever the procedure does.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Entity entity = this;
		Level world = this.f_19853_;
		// No side or hand check comes first, so the collect procedure runs on client and server
		// alike.
		ObsidianShardCollectProcedure.execute(world, entity, sourceentity);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base mob attributes plus speed 0.3, health 10, armour 0 and attack 3.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}
}
