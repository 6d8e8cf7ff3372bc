/*
 * Turns a zombie or skeleton into a named, persistent vindicator or pillager when a player
 * right-clicks it while holding an undamaged afterlife key. The nested subscriber puts the
 * interaction into a string-keyed map and passes it to executeProcedure. That method reads back
 * world, entity and sourceentity and checks the held key. It then plays a sound and particles
 * through server commands, empties the player's main hand, summons the replacement at the target's
 * position and removes the target. No state is kept between calls.
 */
package net.midelix.core.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.midelix.core.ObCoreMod;
import net.midelix.core.init.ObCoreModItems;

public class AfterlifeKeyEffectProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn. A missing key logs a warning, while a key that is
		// present but mapped to null returns without logging.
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
		LevelAccessor world = (LevelAccessor) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The key must be in the main hand and report a damage value of 0. A non-living source
		// falls back to the empty stack, whose item can't match, so nothing happens.
		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_)
				.m_41720_() == ObCoreModItems.AFTERLIFE_KEY.get()
				&& ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41773_() == 0) {
			// The hand swings before the mob type is checked, so it also swings when the target is
			// neither a zombie nor a skeleton.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).m_21011_(InteractionHand.MAIN_HAND, true);
			// The zombie and skeleton branches are identical apart from the summoned mob and its
			// hand item, so a change to one usually needs the same change in the other.
			if (entity instanceof Zombie) {
				{
					Entity ent = entity;
					// Commands run only on the server side. They use the target's own command
					// source with output suppressed and permission level 4. The pitch lies between
					// 0.9 and 1.1; for example, a random value of 0.5 gives 1.0.
					if (!ent.f_19853_.f_46443_ && ent.f_19853_.m_142572_() != null)
						ent.f_19853_.m_142572_().m_129892_().m_82117_(
								ent.m_20203_().m_81324_().m_81325_(4),
								"playsound ob_core:item.afterlife_key.use player @a ~ ~ ~ 1 " + (0.9 + 0.2 * Math.random()) + " 0");
				}
				{
					Entity ent = entity;
					if (!ent.f_19853_.f_46443_ && ent.f_19853_.m_142572_() != null)
						ent.f_19853_.m_142572_().m_129892_().m_82117_(
								ent.m_20203_().m_81324_().m_81325_(4),
								"particle minecraft:portal ~ ~1 ~ 0 0 0 1 40 normal @a");
				}
				if (sourceentity instanceof LivingEntity) {
					// A one-item stack of air replaces the key in the main hand. For a server
					// player the inventory is then marked changed.
					ItemStack newStack = new ItemStack(Blocks.f_50016_);
					newStack.m_41764_(1);
					((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, newStack);
					if (sourceentity instanceof ServerPlayer) {
						((ServerPlayer) sourceentity).m_150109_().m_6596_();
					}
				}
				// The command source is built at the target's coordinates, so the ~ ~ ~ in the
				// summon resolves there. Health 40 together with a max-health base of 40 makes the
				// mob start at full health.
				if (world instanceof ServerLevel)
					((Level) world).m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
									(ServerLevel) world, 4, "", new TextComponent(""), ((Level) world).m_142572_(), null)
									.m_81324_(),
							"/summon minecraft:vindicator ~ ~ ~ {CustomName:\"Revived Vindicator\",CustomNameVisible:0,PersistenceRequired:1b,CanPickUpLoot:1b,Health:40,Attributes:[{Name:\"generic.max_health\",Base:40},{Name:\"generic.Health\",Base:40}],DeathLootTable:\"ob_core:entities/afterlife_key_zombie\",HandItems:[{id:\"minecraft:diamond_axe\",Count:1},{}],HandDropChances:[0.1F,0F]}");
				// The target is removed only after the replacement has been summoned at its
				// position, and only on the server.
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
			// The skeleton path repeats the same steps but summons a pillager holding a crossbow
			// instead of a vindicator holding a diamond axe.
			if (entity instanceof Skeleton) {
				{
					Entity ent = entity;
					if (!ent.f_19853_.f_46443_ && ent.f_19853_.m_142572_() != null)
						ent.f_19853_.m_142572_().m_129892_().m_82117_(
								ent.m_20203_().m_81324_().m_81325_(4),
								"playsound ob_core:item.afterlife_key.use player @a ~ ~ ~ 1 " + (0.9 + 0.2 * Math.random()) + " 0");
				}
				{
					Entity ent = entity;
					if (!ent.f_19853_.f_46443_ && ent.f_19853_.m_142572_() != null)
						ent.f_19853_.m_142572_().m_129892_().m_82117_(
								ent.m_20203_().m_81324_().m_81325_(4),
								"particle minecraft:portal ~ ~1 ~ 0 0 0 1 40 normal @a");
				}
				if (sourceentity instanceof LivingEntity) {
					ItemStack newStack = new ItemStack(Blocks.f_50016_);
					newStack.m_41764_(1);
					((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, newStack);
					if (sourceentity instanceof ServerPlayer) {
						((ServerPlayer) sourceentity).m_150109_().m_6596_();
					}
				}
				if (world instanceof ServerLevel)
					((Level) world).m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
									(ServerLevel) world, 4, "", new TextComponent(""), ((Level) world).m_142572_(), null)
									.m_81324_(),
							"/summon minecraft:pillager ~ ~ ~ {CustomName:\"Revived Pillager\",CustomNameVisible:0,PersistenceRequired:1b,CanPickUpLoot:1b,Health:40,Attributes:[{Name:\"generic.max_health\",Base:40},{Name:\"generic.Health\",Base:40}],DeathLootTable:\"ob_core:entities/afterlife_key_zombie\",HandItems:[{id:\"minecraft:crossbow\",Count:1},{}],HandDropChances:[0.1F,0F]}");
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
	}

	/**
	 * Registered on the Forge event bus, so each player entity interaction reaches
	 * executeProcedure.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
			Entity entity = event.getTarget();
			Player sourceentity = event.getPlayer();
			// Returns unless the event's hand equals the player's used-item hand, which keeps the
			// per-hand interaction events from both running the effect.
			if (event.getHand() != sourceentity.m_7655_())
				return;
			double x = event.getPos().m_123341_();
			double y = event.getPos().m_123342_();
			double z = event.getPos().m_123343_();
			LevelAccessor world = event.getWorld();
			// The map keys must match the names executeProcedure looks up. Of these, world, entity
			// and sourceentity are the ones it requires.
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
