/*
 * Updates a Hilda companion on each call, keeping counters and flags in the entity's persistent
 * data between calls. It first derives aDelta from aFps and resets aFps. For a player-owned Hilda
 * it records the owner's name and advances cooldowns while the Hilda targets a mob. When a
 * cooldown is ready it fires evoker fangs under a grounded target or gives the owner absorption.
 * It also pushes and damages itself for each same-owner Hilda nearby. Unowned Hildas are tagged
 * "free". Last, it runs a short offhand animation that clears the offhand item after a fixed
 * number of calls.
 */
package net.midelix.core.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.midelix.core.HekateServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.level.LevelAccessor;
import net.midelix.core.ObCoreMod;
import net.midelix.core.entity.HildaEntity;

public class HildaUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ObCoreMod.LOGGER.warn("Failed to load dependency world for procedure HildaUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ObCoreMod.LOGGER.warn("Failed to load dependency entity for procedure HildaUpdate!");
			return;
		}
		LevelAccessor world = (LevelAccessor) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// aDelta is computed from aFps before aFps is reset, so aFps only covers what accumulated
		// since the previous call. For example, aFps 3 gives 60.1 / 60.3 ≈ 0.997.
		entity.getPersistentData().m_128347_("aDelta", (60.1 / (entity.getPersistentData().m_128459_("aFps") * 20.1)));
		entity.getPersistentData().m_128347_("aFps", 0);
		// This branch requires a player owner. ownerName stores that owner's display name, which
		// later groups Hildas that share an owner.
		if (((entity instanceof TamableAnimal) ? ((TamableAnimal) entity).m_142480_() : null) instanceof Player) {
			entity.getPersistentData().m_128359_("ownerName",
					((entity instanceof TamableAnimal) ? ((TamableAnimal) entity).m_142480_() : null).m_5446_().getString());
			if (((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null) instanceof Mob) {
				// The reload counters grow by 1 per call only while the target is a mob.
				entity.getPersistentData().m_128347_("fangsReload", (entity.getPersistentData().m_128459_("fangsReload") + 1));
				entity.getPersistentData().m_128347_("buffReload", (entity.getPersistentData().m_128459_("buffReload") + 1));
				entity.getPersistentData().m_128347_("koReload", (entity.getPersistentData().m_128459_("koReload") + 1));
				// When the target's health is at or below 0, there is a 10% chance per call of
				// playing the knockout sound.
				if ((((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null) instanceof LivingEntity
						? ((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null).m_21223_()
						: -1) <= 0 && Math.random() < 0.1) {
					{
						Entity ent = entity;
						if (!ent.f_19853_.f_46443_ && ent.f_19853_.m_142572_() != null)
							ent.f_19853_.m_142572_().m_129892_().m_82117_(
									ent.m_20203_().m_81324_().m_81325_(4),
									"playsound ob_core:entity.hilda.ko neutral @a ~0 ~1.5 ~0 1 1 0");
					}
				}
				// fangsReload becomes ready on the 41st increment, but fangs fire only while the
				// target is on the ground. Until they fire, the counter keeps growing and the buff
				// branch is skipped, because the buff is checked only in the else branch.
				if (entity.getPersistentData().m_128459_("fangsReload") > 40) {
					if (((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null).m_20096_()) {
						if (Math.random() < 0.5) {
							{
								Entity ent = entity;
								if (!ent.f_19853_.f_46443_ && ent.f_19853_.m_142572_() != null)
									ent.f_19853_.m_142572_().m_129892_().m_82117_(
											ent.m_20203_().m_81324_().m_81325_(4),
											"playsound ob_core:entity.hilda.attack neutral @a ~0 ~1.5 ~0 1 1 0");
							}
						}
						{
							// The fangs are summoned from the target's command source, so they
							// appear at the target's position.
							Entity ent = (entity instanceof Mob) ? ((Mob) entity).m_5448_() : null;
							if (!ent.f_19853_.f_46443_ && ent.f_19853_.m_142572_() != null)
								ent.f_19853_.m_142572_().m_129892_().m_82117_(ent.m_20203_().m_81324_().m_81325_(4),
										"summon minecraft:evoker_fangs ~ ~ ~");
						}
						// Resetting the counter to 0 restarts the 41-call wait.
						entity.getPersistentData().m_128347_("fangsReload", 0);
						if (entity instanceof LivingEntity) {
							HekateServer.prepare("[attack]", entity, world);
						}
					}
				} else {
					// Once buffReload passes 200, a command run as the owner, so that @s is the
					// owner, gives absorption with amplifier 2 for 4 seconds.
					if (entity.getPersistentData().m_128459_("buffReload") > 200) {
						{
							Entity ent = (entity instanceof TamableAnimal) ? ((TamableAnimal) entity).m_142480_() : null;
							if (!ent.f_19853_.f_46443_ && ent.f_19853_.m_142572_() != null)
								ent.f_19853_.m_142572_().m_129892_().m_82117_(
										ent.m_20203_().m_81324_().m_81325_(4),
										"effect give @s minecraft:absorption 4 2");
						}
						entity.getPersistentData().m_128347_("buffReload", 0);
						if (entity instanceof LivingEntity) {
							HekateServer.prepare("[attack]", entity, world);
						}
					}
				}
			}
			// Collects all entities in a 9-block cube centred on this Hilda, nearest first by
			// squared distance. The list includes this Hilda itself, which the loop skips.
			List<Entity> foundEntities = world
					.m_6443_(Entity.class,
							new AABB(entity.m_20185_() - 4.5, entity.m_20186_() - 4.5,
									entity.m_20189_() - 4.5, entity.m_20185_() + 4.5, entity.m_20186_() + 4.5,
									entity.m_20189_() + 4.5),
							e -> true)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								return _entcnd.m_20275_(_x, _y, _z);
							});
						}
					}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).collect(Collectors.toList());
			for (Entity entityiterator : foundEntities) {
				// Each other Hilda with the same ownerName triggers one push and one hit on this
				// Hilda, so more neighbours mean more damage per call.
				if ((entityiterator != entity && entityiterator instanceof HildaEntity
						&& ((entityiterator.getPersistentData().m_128461_("ownerName")).equals((entity.getPersistentData().m_128461_("ownerName")))))) {
					{
						Entity _ent = entity;
						// The push direction rotates with the level's time value divided by 4.
						// Horizontal speed is 0.3, with a 0.05 upward component.
						_ent.m_20334_(Math.cos(world.m_6106_().m_6792_() / 4) * 0.3, 0.05, Math.sin(world.m_6106_().m_6792_() / 4) * 0.3);
					}
					{
						Entity ent = entity;
						if (!ent.f_19853_.f_46443_ && ent.f_19853_.m_142572_() != null)
							ent.f_19853_.m_142572_().m_129892_().m_82117_(
									ent.m_20203_().m_81324_().m_81325_(4),
									"particle minecraft:dust 30 2 1 3 ~ ~1 ~ 0.2 0.2 0.2 0 1");
					}
					// Damage is 2 plus up to 8, rounded, so it falls between 2 and 10; for
					// example, a random value of 0.5 gives 6.
					entity.m_6469_(DamageSource.f_19319_, Math.round(2 + (8 * Math.random())));
				}
			}
		} else {
			// "free" marks unowned Hildas.
			entity.getPersistentData().m_128359_("ownerName", "free");
		}
		// An offhand stack of exactly one item starts the animation, and a1Timer counts the calls.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_).m_41613_() == 1) {
			entity.getPersistentData().m_128379_("a1Animation", true);
			entity.getPersistentData().m_128347_("a1Timer", (entity.getPersistentData().m_128459_("a1Timer") + 1));
			// From the 12th call on, the offhand gets an empty air stack. The next call then sees
			// a count other than 1 and takes the reset branch.
			if (entity.getPersistentData().m_128459_("a1Timer") > 11) {
				if (entity instanceof LivingEntity) {
					ItemStack newStack = new ItemStack(Blocks.f_50016_);
					newStack.m_41764_(0);
					((LivingEntity) entity).m_21008_(InteractionHand.OFF_HAND, newStack);
					if (entity instanceof ServerPlayer) {
						((ServerPlayer) entity).m_150109_().m_6596_();
					}
				}
			}
		} else if (entity.getPersistentData().m_128471_("a1Animation")) {
			// The reset runs once per animation, because it clears the flag it checks.
			entity.getPersistentData().m_128379_("a1Animation", false);
			entity.getPersistentData().m_128347_("a1Timer", 0);
			entity.getPersistentData().m_128347_("a1Mod", 0);
		}
	}
}
