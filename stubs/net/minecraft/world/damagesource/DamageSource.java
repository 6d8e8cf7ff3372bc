// Stand-in for Minecraft's DamageSource, not the game's code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSource {
	public static final DamageSource f_19319_ = new DamageSource("magic");

	public DamageSource(String msgId) {
		this(msgId, null);
	}

	/**
	 * Both arguments are dropped, while Minecraft keeps the message id and the entity.
	 */
	protected DamageSource(String msgId, @Nullable Entity entity) {
	}

	/** An arrow's hit, blamed on its shooter. */
	public static DamageSource m_19346_(AbstractArrow arrow, @Nullable Entity owner) {
		return new DamageSource("arrow", owner);
	}
}
