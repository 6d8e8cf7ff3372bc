/*
 * Places the mod's two ore features into test levels and checks where they may replace blocks. It
 * then checks registry contents, the biome-loading hook and the cluster's render type. Each
 * placement test builds a 7x7x7 cube with fill, runs the feature through place with a fixed seed,
 * and counts the matching blocks in the same cube with count. In a checkered cube, the parity
 * argument limits a count to the deepslate cells or the stone cells.
 */
package net.midelix.core.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.midelix.core.TestGame;
import net.midelix.core.init.ObCoreModBlocks;
import net.midelix.core.world.features.ores.DeepslatePlatinumOreFeature;
import net.midelix.core.world.features.ores.MagicCrystalClusterFeature;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

class OreGenerationTest {
	/**
	 * The cube around this point spans x and z 5..11 and y -43..-37.
	 */
	private static final BlockPos ORIGIN = new BlockPos(8, -40, 8);

	@BeforeAll
	static void start() {
		TestGame.start();
	}

	@SuppressWarnings("unchecked")
	private static boolean place(String id, OreConfiguration config, ServerLevel level, BlockPos origin) {
		// The cast is unchecked: it assumes the id names a feature that takes an OreConfiguration.
		Feature<OreConfiguration> feature = (Feature<OreConfiguration>) ForgeRegistries.FEATURES.getValue(new ResourceLocation("ob_core", id));
		// Random(1) fixes the seed, so the number of placed blocks and their positions repeat on
		// every run. The result is the feature's own success flag.
		return feature.m_142674_(new FeaturePlaceContext<>(level, origin, new Random(1), config));
	}

	/** Fills the 7x7x7 cube around the centre with deepslate, or with a checker of deepslate and stone. */
	private static void fill(ServerLevel level, BlockPos centre, boolean checker) {
		// A cell is stone when dx+dy+dz is odd. floorMod keeps negative sums at 0 or 1 (for
		// example, -1 gives 1, where % would give -1), so the checker also holds below zero.
		for (int dx = -3; dx <= 3; dx++)
			for (int dy = -3; dy <= 3; dy++)
				for (int dz = -3; dz <= 3; dz++)
					level.m_46597_(centre.m_142082_(dx, dy, dz), (checker && Math.floorMod(dx + dy + dz, 2) == 1 ? Blocks.f_50069_ : Blocks.f_152550_).m_49966_());
	}

	/**
	 * Parity -1 counts every cell, 0 counts only even cells (deepslate in a checker) and 1 counts
	 * only odd cells (stone). Of the 343 cells, 171 are even and 172 are odd.
	 */
	private static int count(ServerLevel level, BlockPos centre, Block block, int parity) {
		int found = 0;
		for (int dx = -3; dx <= 3; dx++)
			for (int dy = -3; dy <= 3; dy++)
				for (int dz = -3; dz <= 3; dz++)
					if ((parity < 0 || Math.floorMod(dx + dy + dz, 2) == parity) && level.m_8055_(centre.m_142082_(dx, dy, dz)).m_60713_(block))
						found++;
		return found;
	}

	@Test
	void platinumOreReplacesOnlyDeepslateAndOnlyInTheOverworld() {
		MinecraftServer server = new MinecraftServer();
		OreConfiguration config = DeepslatePlatinumOreFeature.CONFIGURED_FEATURE.m_203334_().f_65378_;
		Block ore = ObCoreModBlocks.DEEPSLATE_PLATINUM_ORE.get();
		ServerLevel overworld = server.m_129783_();
		fill(overworld, ORIGIN, true);
		// Before placing, this is 172: every odd cell of the checker.
		int stone = count(overworld, ORIGIN, Blocks.f_50069_, -1);
		assertTrue(place("deepslate_platinum_ore", config, overworld, ORIGIN));
		int placed = count(overworld, ORIGIN, ore, -1);
		// The configured size field is the upper bound, and at least one block has to be placed.
		assertTrue(placed > 0 && placed <= config.f_67839_, "placed " + placed);
		// Every ore block sits on an even cell, which was deepslate, and the stone count is
		// unchanged, so no stone cell was replaced.
		assertEquals(placed, count(overworld, ORIGIN, ore, 0));
		assertEquals(stone, count(overworld, ORIGIN, Blocks.f_50069_, -1));

		ServerLevel nether = server.m_129880_(Level.f_46429_);
		fill(nether, ORIGIN, false);
		// Here the cube is all deepslate and still gets no ore, so this level itself rules out
		// placement.
		assertFalse(place("deepslate_platinum_ore", config, nether, ORIGIN));
		assertEquals(0, count(nether, ORIGIN, ore, -1));
	}

	@Test
	void crystalClustersGrowOnlyWhereTheBlockBelowDoesNotOcclude() {
		ServerLevel level = new MinecraftServer().m_129783_();
		OreConfiguration config = MagicCrystalClusterFeature.CONFIGURED_FEATURE.m_203334_().f_65378_;
		Block cluster = ObCoreModBlocks.MAGIC_CRYSTAL_CLUSTER.get();
		fill(level, ORIGIN, false);
		// Replaces the block just below the origin so that it does not occlude.
		level.m_46597_(ORIGIN.m_7495_(), Blocks.f_50016_.m_49966_());
		assertTrue(place("magic_crystal_cluster", config, level, ORIGIN));
		int placed = count(level, ORIGIN, cluster, -1);
		assertTrue(placed > 0 && placed <= config.f_67839_, "placed " + placed);

		// A second cube at x 37..43, well clear of the first cube's 5..11.
		BlockPos onStone = ORIGIN.m_142082_(32, 0, 0);
		fill(level, onStone, false);
		// Puts a solid stone block below the origin, so the cluster must not grow here.
		level.m_46597_(onStone.m_7495_(), Blocks.f_50069_.m_49966_());
		assertFalse(place("magic_crystal_cluster", config, level, onStone));
		assertEquals(0, count(level, onStone, cluster, -1));
	}

	@Test
	void loadingRegistersBlocksFeaturesAndRuleTestsAndBiomesGetTheOres() {
		// Exactly nine blocks and two features are registered under the ob_core namespace, so
		// adding or removing one means changing these counts.
		assertEquals(9, ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.m_135827_().equals("ob_core")).count());
		assertEquals(2, ForgeRegistries.FEATURES.getKeys().stream().filter(id -> id.m_135827_().equals("ob_core")).count());
		// The two rule-test types the ores match with have to be registered under these ids.
		assertNotNull(Registry.f_122861_.m_7745_(new ResourceLocation("ob_core:deepslate_platinum_ore_match")));
		assertNotNull(Registry.f_122861_.m_7745_(new ResourceLocation("ob_core:magic_crystal_cluster_match")));
		assertTrue(ObCoreModBlocks.DEEPSLATE_PLATINUM_ORE.get().m_49966_().m_204336_(BlockTags.create(new ResourceLocation("forge:ores"))));

		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation("plains"), new BiomeGenerationSettingsBuilder());
		// Posting the event runs the mod's biome listener. The list comparison needs both placed
		// features in the underground-ores step, in this order: platinum first.
		MinecraftForge.EVENT_BUS.post(event);
		assertEquals(List.of(DeepslatePlatinumOreFeature.placedFeature(), MagicCrystalClusterFeature.placedFeature()), event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES));

		// The cluster's block state has to map to the same render type instance that
		// RenderType.m_110463_ returns.
		assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.m_109282_(ObCoreModBlocks.MAGIC_CRYSTAL_CLUSTER.get().m_49966_()));
	}
}
