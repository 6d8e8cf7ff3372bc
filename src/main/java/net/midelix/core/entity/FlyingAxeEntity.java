/*
 * Thrown axe projectile built on the arrow base. shoot creates one owned by the shooter and aims
 * it along the shooter's look direction at twice the given power with no spread. It then sets the
 * base damage, adds the axe to the world and returns it.
 */
package net.midelix.core.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.midelix.core.init.ObCoreModEntities;

public class FlyingAxeEntity extends AbstractArrow {
	/**
	 * Used when a spawn message arrives; the packet's contents are not read.
	 */
	public FlyingAxeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ObCoreModEntities.FLYING_AXE.get(), world);
	}

	public FlyingAxeEntity(EntityType<FlyingAxeEntity> type, Level world) {
		super(type, world);
	}

	public FlyingAxeEntity(EntityType<FlyingAxeEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Example: FlyingAxeItem passes power 1 and damage 5, which gives a launch speed of 2; the
	 * arrow base scales damage by speed, so a hit at that speed comes to ceil(2 x 5) = 10.
	 */
	public static FlyingAxeEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		FlyingAxeEntity entityarrow = new FlyingAxeEntity(ObCoreModEntities.FLYING_AXE.get(), entity, world);
		entityarrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, power * 2, 0);
		entityarrow.m_36781_(damage);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
