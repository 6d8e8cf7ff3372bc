// Stand-in for Minecraft's OreFeature, not the game's code: a vein in a small box around the origin.
package net.minecraft.world.level.levelgen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	/**
	 * Visits the positions of a box just large enough for the vein, centred on the origin, in an
	 * order drawn from the context's random, and puts the first target state whose rule test accepts
	 * the block there, until the vein size is reached. True if anything was placed.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		OreConfiguration config = context.m_159778_();
		WorldGenLevel level = context.m_159774_();
		Random random = context.m_159776_();
		BlockPos origin = context.m_159777_();
		// A cube, not the game's line-shaped vein: size 9 gives ceil(2.08 / 2) = 2, so 5×5×5
		// positions.
		int radius = (int) Math.ceil(Math.cbrt(config.f_67839_) / 2);
		List<BlockPos> box = new ArrayList<>();
		for (int dx = -radius; dx <= radius; dx++)
			for (int dy = -radius; dy <= radius; dy++)
				for (int dz = -radius; dz <= radius; dz++)
					box.add(origin.m_142082_(dx, dy, dz));
		Collections.shuffle(box, random);
		int placed = 0;
		for (BlockPos pos : box) {
			if (placed >= config.f_67839_)
				break;
			BlockState current = level.m_8055_(pos);
			for (OreConfiguration.TargetBlockState target : config.f_161005_) {
				if (target.f_161032_.m_7715_(current, random)) {
					level.m_7731_(pos, target.f_161033_, 2);
					placed++;
					break;
				}
			}
		}
		return placed > 0;
	}
}
