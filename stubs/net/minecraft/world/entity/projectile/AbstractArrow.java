// Stand-in for Minecraft's AbstractArrow, not the game's code: each tick it moves by its motion
// (gravity and drag as an arrow's), hurts the first living entity other than its owner that its
// path crosses, and is then discarded. The stand-in has no block collision, so an arrow still
// flying after 1200 ticks is discarded.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0D;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/** Shot by the shooter: starts at its eyes (0.1 below) with it as owner. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_() - 0.1D, shooter.m_20189_());
		m_5602_(shooter);
	}

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 start = m_20182_();
		Vec3 motion = m_20184_();
		Vec3 end = start.m_82549_(motion);
		AABB swept = new AABB(start, end).m_82400_(m_20205_() / 2.0D);
		LivingEntity hit = null;
		for (LivingEntity entity : f_19853_.m_6443_(LivingEntity.class, swept, e -> e != m_37282_() && e.m_6084_()))
			if (hit == null || entity.m_20238_(start) < hit.m_20238_(start))
				hit = entity;
		if (hit != null) {
			Entity owner = m_37282_();
			// No random bonus for a critical arrow, unlike Minecraft.
			hit.m_6469_(DamageSource.m_19346_(this, owner == null ? this : owner), (float) Math.ceil(motion.m_82553_() * baseDamage));
			m_146870_();
			return;
		}
		m_6034_(end.f_82479_, end.f_82480_, end.f_82481_);
		m_20334_(motion.f_82479_ * 0.99D, motion.f_82480_ * 0.99D - 0.05D, motion.f_82481_ * 0.99D);
		if (f_19797_ >= 1200)
			m_146870_();
	}
}
