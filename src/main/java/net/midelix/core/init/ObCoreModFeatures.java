/*
 * Registers two world-generation features through a deferred register and records, for each one,
 * its generation step, its biome set and a supplier of its placed feature. When a biome loads, the
 * subscribed handler adds each matching placed feature to that biome's list for its step. Both
 * features go in the underground ore step.
 */
package net.midelix.core.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.midelix.core.world.features.ores.DeepslatePlatinumOreFeature;
import net.midelix.core.world.features.ores.MagicCrystalClusterFeature;

@Mod.EventBusSubscriber
public class ObCoreModFeatures {
	/**
	 * Features are created only when this register fires, not when the class loads.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "ob_core");
	/**
	 * Must stay above the RegistryObject fields: static fields are set from top to bottom and
	 * register() adds to this list, so moving it below them leaves it null and class loading
	 * fails.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Each constant both registers the feature under its name and queues its biome placement.
	 */
	public static final RegistryObject<Feature<?>> DEEPSLATE_PLATINUM_ORE = register("deepslate_platinum_ore", DeepslatePlatinumOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslatePlatinumOreFeature.GENERATE_BIOMES, DeepslatePlatinumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MAGIC_CRYSTAL_CLUSTER = register("magic_crystal_cluster", MagicCrystalClusterFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MagicCrystalClusterFeature.GENERATE_BIOMES, MagicCrystalClusterFeature::placedFeature));

	/**
	 * Entries keep declaration order, which is the order the handler adds them to each biome.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * A null biome set means every biome.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Every loading biome checks every entry; a matching biome gets the placed feature once
		// per entry, and the supplier is called again for each such biome.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * Holding a supplier instead of the placed feature delays the lookup until biomes load, after
	 * static setup.
	 */
	private static record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
