/*
 * Defines the magic crystal cluster feature. feature() creates the instance and registers a
 * configured ore feature with a vein size of 3. It then registers a placed feature with 2
 * attempts, square spread, heights from -54 to -32 and a biome filter. Until feature() runs,
 * FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE are null, and so is the result of
 * placedFeature(). Each placement first checks the allowed dimension, then asks
 * MagicCrystalClusterGenerationProcedure about the origin. Only then does it let OreFeature place
 * blocks onto the single base block accepted by the nested rule test.
 */
package net.midelix.core.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.midelix.core.init.ObCoreModBlocks;
import net.midelix.core.procedures.MagicCrystalClusterGenerationProcedure;

public class MagicCrystalClusterFeature extends OreFeature {
	public static MagicCrystalClusterFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new MagicCrystalClusterFeature();
		// A vein size of 3 keeps each cluster to a few blocks. The placed block is the cluster
		// block's m_49966_() state.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("ob_core:magic_crystal_cluster", FEATURE,
				new OreConfiguration(MagicCrystalClusterFeatureRuleTest.INSTANCE, ObCoreModBlocks.MAGIC_CRYSTAL_CLUSTER.get().m_49966_(), 3));
		// Each chunk gets two attempts, spread by InSquarePlacement, each at a height between -54
		// and -32. BiomeFilter then runs on every attempt.
		PLACED_FEATURE = PlacementUtils.m_206509_("ob_core:magic_crystal_cluster", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-54), VerticalAnchor.m_158922_(-32)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * This set has exactly one dimension key. Attempts in any other dimension return false at
	 * once.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public MagicCrystalClusterFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// These are the integer block coordinates of the placement origin chosen by the placement
		// modifiers. They are passed unchanged to the generation procedure.
		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();
		// extra placement condition decided by the generation procedure
		if (!MagicCrystalClusterGenerationProcedure.execute(world, x, y, z))
			return false;
		// The superclass is only reached after both the dimension check and the procedure agree,
		// so either one can veto the cluster.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class MagicCrystalClusterFeatureRuleTest extends RuleTest {
		static final MagicCrystalClusterFeatureRuleTest INSTANCE = new MagicCrystalClusterFeatureRuleTest();
		private static final Codec<MagicCrystalClusterFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<MagicCrystalClusterFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registration happens on the mod event bus during common setup, so m_7319_ returns a
			// type from the f_122861_ registry whenever the rule is serialized.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("ob_core:magic_crystal_cluster_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The candidate block is compared with a list of exactly one block, built on the first
		 * call. Any other block is left unchanged by the vein.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_152550_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
