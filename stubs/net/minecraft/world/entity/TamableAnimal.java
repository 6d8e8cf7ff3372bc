// Stand-in for Minecraft's TamableAnimal, not the game's code.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	@Nullable
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	public void m_21816_(@Nullable UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	public void m_21828_(Player player) {
		m_7105_(true);
		m_21816_(player.m_20148_());
	}

	/** The owner, looked up by the stored UUID among the level's entities. */
	@Nullable
	public LivingEntity m_142480_() {
		return ownerUUID == null ? null : f_19853_.m_46003_(ownerUUID);
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		if (ownerUUID != null)
			tag.m_128359_("Owner", ownerUUID.toString());
		tag.m_128379_("Tame", tame);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (!tag.m_128461_("Owner").isEmpty())
			ownerUUID = UUID.fromString(tag.m_128461_("Owner"));
		tame = tag.m_128471_("Tame");
	}
}
