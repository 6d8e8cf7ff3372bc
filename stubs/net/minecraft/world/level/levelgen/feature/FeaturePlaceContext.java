// Stand-in for Minecraft's FeaturePlaceContext, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class FeaturePlaceContext<FC extends FeatureConfiguration> {
	private final WorldGenLevel level;
	private final BlockPos origin;
	private final Random random;
	private final FC config;

	/**
	 * This stub carries no chunk generator, unlike Minecraft's context.
	 */
	public FeaturePlaceContext(WorldGenLevel level, BlockPos origin, Random random, FC config) {
		this.level = level;
		this.origin = origin;
		this.random = random;
		this.config = config;
	}

	public WorldGenLevel m_159774_() {
		return level;
	}

	public Random m_159776_() {
		return random;
	}

	public BlockPos m_159777_() {
		return origin;
	}

	public FC m_159778_() {
		return config;
	}
}
