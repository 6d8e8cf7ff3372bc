/*
 * Tameable companion mob. An interaction runs the dialogue procedure. Finishing a spawn runs the
 * spawn procedure after the normal spawn setup. Every tick first runs the update procedure with a
 * map that holds the level and the mob. Then, on the server only, she may step straight toward her
 * owner. She has 20 health and 0.3 speed.
 */
package net.midelix.core.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;
import net.midelix.core.init.ObCoreModEntities;
import net.midelix.core.procedures.HildaDialogueProcedure;
import net.midelix.core.procedures.HildaSpawnProcedure;
import net.midelix.core.procedures.HildaUpdateProcedure;

public class HildaEntity extends TamableAnimal {
	public HildaEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Used when a spawn message arrives; only the registered type is needed.
		this(ObCoreModEntities.HILDA.get(), world);
	}

	public HildaEntity(EntityType<HildaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result depends only on the side and is fixed before the dialogue runs, so nothing
		// the procedure does changes what is returned.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Entity entity = this;
		Level world = this.f_19853_;
		// Nothing checks the side or the hand here, so the dialogue procedure runs on client and
		// server alike.
		HildaDialogueProcedure.execute(world, entity, sourceentity);
		return retval;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base setup runs first and its result is returned unchanged; the spawn procedure
		// receives only the level, not this mob.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		HildaSpawnProcedure.execute(world);
		return retval;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// A new map is built every tick, on both sides, with the level under "world" and this mob
		// under "entity".
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", this.f_19853_);
		dependencies.put("entity", this);
		HildaUpdateProcedure.executeProcedure(dependencies);
		// The book in the main hand is the dialogue's follow toggle: while she holds it she walks
		// towards her owner whenever the owner is more than 4 blocks away.
		LivingEntity owner = this.m_142480_();
		// Comparing the squared distance with 16 avoids a square root on most ticks. It also
		// guarantees the distance below is over 4, so the division never sees zero.
		if (!this.f_19853_.m_5776_() && owner != null && this.m_21205_().m_41720_() == Items.f_42517_ && this.m_20280_(owner) > 16) {
			double dx = owner.m_20185_() - this.m_20185_();
			double dy = owner.m_20186_() - this.m_20186_();
			double dz = owner.m_20189_() - this.m_20189_();
			// Dividing the speed by the distance makes the step vector exactly as long as the
			// speed. With the owner 10 blocks due east, dx is 10 and step is 0.3 / 10 = 0.03, so
			// she moves 0.3 blocks east that tick.
			double step = this.m_21133_(Attributes.f_22279_) / Math.sqrt(dx * dx + dy * dy + dz * dz);
			// The position is set directly, so the step ignores blocks and pathfinding and also
			// closes any height gap, lifting or lowering her toward the owner.
			this.m_6034_(this.m_20185_() + dx * step, this.m_20186_() + dy * step, this.m_20189_() + dz * step);
		}
	}

	public static void init() {
	}

	/**
	 * Health 20, twice the other mobs here; the speed of 0.3 is also the follow step length per
	 * tick.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}
}
