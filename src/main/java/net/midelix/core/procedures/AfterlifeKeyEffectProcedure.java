package net.midelix.core.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.midelix.core.ObCoreMod;
import net.midelix.core.item.AfterlifeKeyItem;

/**
 * Turns a zombie or skeleton into a summoned vindicator or pillager when right-clicked with an
 * undamaged afterlife key in the main hand, consuming the key.
 */
public class AfterlifeKeyEffectProcedure {
	/**
	 * Expects "world", "entity" and "sourceentity"; any that is null or absent ends the call, and
	 * only an absent key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ObCoreMod.LOGGER.warn("Failed to load dependency world for procedure AfterlifeKeyEffect!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ObCoreMod.LOGGER.warn("Failed to load dependency entity for procedure AfterlifeKeyEffect!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				ObCoreMod.LOGGER.warn("Failed to load dependency sourceentity for procedure AfterlifeKeyEffect!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Both the item and a damage value of 0 must match, so a worn key does nothing; a
		// non-living source is compared as the empty stack and never matches.
		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == AfterlifeKeyItem.block
				&& ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 0) {
			// The swing runs before the type check, so using the key on any other entity still
			// animates the arm but consumes nothing.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
			if (entity instanceof ZombieEntity) {
				{
					Entity ent = entity;
					// Commands run only on the server side of a world with a server; on the client
					// these effects are skipped.
					if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
						ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"playsound ob_core:item.afterlife_key.use player @a ~ ~ ~ 1 " + (0.9 + 0.2 * Math.random()) + " 0");
				}
				{
					Entity ent = entity;
					if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
						ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"particle minecraft:portal ~ ~1 ~ 0 0 0 1 40 normal @a");
				}
				if (sourceentity instanceof LivingEntity) {
					// Replaces the whole main-hand stack with air, so a stack of several keys is
					// consumed entirely in one use.
					ItemStack newStack = new ItemStack(Blocks.field_150350_a);
					newStack.func_190920_e((int) 1);
					((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, newStack);
					if (sourceentity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
					}
				}
				// Summons from a fresh command source at the target's position, so "~ ~ ~" places
				// the new mob where the zombie stood.
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()), Vector2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							"/summon minecraft:vindicator ~ ~ ~ {CustomName:\"Revived Vindicator\",CustomNameVisible:0,PersistenceRequired:1b,CanPickUpLoot:1b,Health:40,Attributes:[{Name:\"generic.maxHealth\",Base:40},{Name:\"generic.Health\",Base:40}],DeathLootTable:\"ob_core:entities/afterlife_key_zombie\",HandItems:[{id:\"minecraft:diamond_axe\",Count:1},{}],HandDropChances:[0.1F,0F]}");
				// The zombie is removed after the summon has read its coordinates; reversing the
				// order would still work only because the position was already captured.
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
			}
			// Same sequence as the zombie branch, but summons an armed pillager with the same loot
			// table.
			if (entity instanceof SkeletonEntity) {
				{
					Entity ent = entity;
					if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
						ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"playsound ob_core:item.afterlife_key.use player @a ~ ~ ~ 1 " + (0.9 + 0.2 * Math.random()) + " 0");
				}
				{
					Entity ent = entity;
					if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
						ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"particle minecraft:portal ~ ~1 ~ 0 0 0 1 40 normal @a");
				}
				if (sourceentity instanceof LivingEntity) {
					ItemStack newStack = new ItemStack(Blocks.field_150350_a);
					newStack.func_190920_e((int) 1);
					((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, newStack);
					if (sourceentity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
					}
				}
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()), Vector2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							"/summon minecraft:pillager ~ ~ ~ {CustomName:\"Revived Pillager\",CustomNameVisible:0,PersistenceRequired:1b,CanPickUpLoot:1b,Health:40,Attributes:[{Name:\"generic.maxHealth\",Base:40},{Name:\"generic.Health\",Base:40}],DeathLootTable:\"ob_core:entities/afterlife_key_zombie\",HandItems:[{id:\"minecraft:crossbow\",Count:1},{}],HandDropChances:[0.1F,0F]}");
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
			}
		}
	}

	/**
	 * Registered on the Forge event bus automatically; forwards entity right-clicks into
	 * executeProcedure.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
			Entity entity = event.getTarget();
			PlayerEntity sourceentity = event.getPlayer();
			// The event fires once per hand; handling only the hand the player is actively using
			// stops a single click running the effect twice.
			if (event.getHand() != sourceentity.func_184600_cs())
				return;
			// These coordinates come from the event position and are passed along though the
			// procedure never reads them.
			double x = event.getPos().func_177958_n();
			double y = event.getPos().func_177956_o();
			double z = event.getPos().func_177952_p();
			IWorld world = event.getWorld();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
