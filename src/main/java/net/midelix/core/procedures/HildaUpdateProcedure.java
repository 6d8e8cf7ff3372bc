package net.midelix.core.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.midelix.core.ObCoreMod;
import net.midelix.core.entity.HildaEntity;

/**
 * Per-tick update for a Hilda entity: tracks its owner, runs attack and buff cooldowns, and keeps
 * same-owner Hildas apart.
 */
public class HildaUpdateProcedure {
	/**
	 * Needs "world" and "entity"; a null or absent one returns early, and only an absent key logs
	 * a warning.
	 */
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
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double damage = 0;
		// Stores a frame-time scale from the frame count read since last tick, then resets it;
		// with aFps 0 the division yields Infinity.
		entity.getPersistentData().func_74780_a("aDelta", (60.1 / (entity.getPersistentData().func_74769_h("aFps") * 20.1)));
		entity.getPersistentData().func_74780_a("aFps", 0);
		// Owner logic applies only when the tamer is a player; otherwise the entity is marked
		// "free" below.
		if (((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
			entity.getPersistentData().func_74778_a("ownerName",
					((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null).func_145748_c_().getString());
			// Cooldown counters advance only while the current attack target is itself a mob.
			if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity) {
				entity.getPersistentData().func_74780_a("fangsReload", (entity.getPersistentData().func_74769_h("fangsReload") + 1));
				entity.getPersistentData().func_74780_a("buffReload", (entity.getPersistentData().func_74769_h("buffReload") + 1));
				entity.getPersistentData().func_74780_a("koReload", (entity.getPersistentData().func_74769_h("koReload") + 1));
				// A target at or below zero health, or not living, counts as knocked out and plays
				// the KO sound 10% of the time.
				if ((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
						? ((LivingEntity) ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_110143_aJ()
						: -1) <= 0 && Math.random() < 0.1) {
					{
						Entity ent = entity;
						if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
							ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"playsound ob_core:entity.hilda.ko neutral @a ~0 ~1.5 ~0 1 1 0");
					}
				}
				// Fangs have priority: once fangsReload exceeds 40 the buff branch is not checked
				// that tick, even if the target is airborne.
				if (entity.getPersistentData().func_74769_h("fangsReload") > 40) {
					if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_233570_aj_()) {
						if (Math.random() < 0.5) {
							{
								Entity ent = entity;
								if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
									ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											ent.func_195051_bN().func_197031_a().func_197033_a(4),
											"playsound ob_core:entity.hilda.attack neutral @a ~0 ~1.5 ~0 1 1 0");
							}
						}
						{
							// Runs the summon as the target, so the fangs appear under its feet.
							Entity ent = (entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null;
							if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
								ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
										"summon minecraft:evoker_fangs ~ ~ ~");
						}
						entity.getPersistentData().func_74780_a("fangsReload", 0);
						if (entity instanceof LivingEntity) {
							// Putting an item in the off hand is the trigger for the attack
							// animation handled at the end of this method.
							ItemStack newStack = new ItemStack(Items.field_151106_aX);
							newStack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, newStack);
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
				} else {
					// After more than 200 counted ticks the owner receives absorption for 4
					// seconds at amplifier 2.
					if (entity.getPersistentData().func_74769_h("buffReload") > 200) {
						{
							Entity ent = (entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null;
							if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
								ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										ent.func_195051_bN().func_197031_a().func_197033_a(4),
										"effect give @s minecraft:absorption 4 2");
						}
						entity.getPersistentData().func_74780_a("buffReload", 0);
						if (entity instanceof LivingEntity) {
							ItemStack newStack = new ItemStack(Items.field_151106_aX);
							newStack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, newStack);
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
				}
			}
			// Looks in a 9-block cube centred on the entity, nearest first by squared distance.
			List<Entity> foundEntities = world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(entity.func_226277_ct_() - 4.5, entity.func_226278_cu_() - 4.5,
									entity.func_226281_cx_() - 4.5, entity.func_226277_ct_() + 4.5, entity.func_226278_cu_() + 4.5,
									entity.func_226281_cx_() + 4.5),
							null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList());
			for (Entity entityiterator : foundEntities) {
				// Only other Hildas with the same stored owner name push this one away, so pets of
				// different owners ignore each other.
				if ((entityiterator != entity && entityiterator instanceof HildaEntity.CustomEntity
						&& ((entityiterator.getPersistentData().func_74779_i("ownerName")).equals((entity.getPersistentData().func_74779_i("ownerName")))))) {
					{
						Entity _ent = entity;
						// Direction follows the world's game time divided by 4, so the push angle
						// rotates over time rather than pointing away from the neighbour.
						_ent.func_213293_j(Math.cos(world.func_72912_H().func_76073_f() / (long) 4) * 0.3, 0.05, Math.sin(world.func_72912_H().func_76073_f() / (long) 4) * 0.3);
					}
					{
						Entity ent = entity;
						if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
							ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"particle minecraft:dust 30 2 1 3 ~ ~1 ~ 0.2 0.2 0.2 0 1");
					}
					// Each same-owner neighbour found costs this entity 2 to 10 magic damage per
					// tick.
					entity.func_70097_a(DamageSource.field_76376_m, Math.round(2 + (8 * Math.random())));
				}
			}
		} else {
			entity.getPersistentData().func_74778_a("ownerName", "free");
		}
		// A single item in the off hand drives the animation; the timer counts ticks while it is
		// held.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_190916_E() == 1) {
			entity.getPersistentData().func_74757_a("a1Animation", true);
			entity.getPersistentData().func_74780_a("a1Timer", (entity.getPersistentData().func_74769_h("a1Timer") + 1));
			// After 12 ticks the off hand is cleared, ending the animation on the following tick.
			if (entity.getPersistentData().func_74769_h("a1Timer") > 11) {
				if (entity instanceof LivingEntity) {
					ItemStack newStack = new ItemStack(Blocks.field_150350_a);
					newStack.func_190920_e((int) 0);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, newStack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		} else if (entity.getPersistentData().func_74767_n("a1Animation")) {
			entity.getPersistentData().func_74757_a("a1Animation", false);
			entity.getPersistentData().func_74780_a("a1Timer", 0);
			entity.getPersistentData().func_74780_a("a1Mod", 0);
		}
	}
}
