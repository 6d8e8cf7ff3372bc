/*
 * Registers four entity types under "ob_core", then gives three of them a common-setup hook and
 * attribute sets through mod-bus event handlers. Each type is described by an EntityType.Builder
 * that the private register helper wraps in a deferred supplier, so the builder is only built,
 * with its registry name, when the entity registry fires. FLYING_AXE is left out of both the setup
 * list and the attribute list.
 */
package net.midelix.core.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.midelix.core.entity.AncientPaladinEntity;
import net.midelix.core.entity.FlyingAxeEntity;
import net.midelix.core.entity.HildaEntity;
import net.midelix.core.entity.ObsidianShardEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ObCoreModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "ob_core");
	/**
	 * Hilda and the obsidian shard share a tracking range of 64 and an update interval of 3; the
	 * ancient paladin keeps the interval of 3 but uses a tracking range of 8.
	 */
	public static final RegistryObject<EntityType<HildaEntity>> HILDA = register("hilda",
			EntityType.Builder.<HildaEntity>m_20704_(HildaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HildaEntity::new)
					.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AncientPaladinEntity>> ANCIENT_PALADIN = register("ancient_paladin",
			EntityType.Builder.<AncientPaladinEntity>m_20704_(AncientPaladinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(8).setUpdateInterval(3)
					.setCustomClientFactory(AncientPaladinEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ObsidianShardEntity>> OBSIDIAN_SHARD = register("obsidian_shard",
			EntityType.Builder.<ObsidianShardEntity>m_20704_(ObsidianShardEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ObsidianShardEntity::new).m_20719_().m_20699_(0.1f, 0.4f));
	/**
	 * The flying axe is the only MISC type, the only one whose chain has no m_20719_ call, and the
	 * only one with an update interval of 1 rather than 3. Its id is projectile_flying_axe, not
	 * flying_axe.
	 */
	public static final RegistryObject<EntityType<FlyingAxeEntity>> FLYING_AXE = register("projectile_flying_axe",
			EntityType.Builder.<FlyingAxeEntity>m_20704_(FlyingAxeEntity::new, MobCategory.MISC).setCustomClientFactory(FlyingAxeEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * The builder is configured eagerly but built only inside the supplier, and the same string
	 * goes to both REGISTRY.register and m_20712_, so the two names always match.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers can run in parallel across mods, so the init calls are queued with
		// enqueueWork to run on the main thread once that parallel phase ends.
		event.enqueueWork(() -> {
			HildaEntity.init();
			AncientPaladinEntity.init();
			ObsidianShardEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each listed type gets its attribute set from its own createAttributes builder; the get()
		// calls are valid here because this event fires after entity types are registered.
		event.put(HILDA.get(), HildaEntity.createAttributes().m_22265_());
		event.put(ANCIENT_PALADIN.get(), AncientPaladinEntity.createAttributes().m_22265_());
		event.put(OBSIDIAN_SHARD.get(), ObsidianShardEntity.createAttributes().m_22265_());
	}
}
