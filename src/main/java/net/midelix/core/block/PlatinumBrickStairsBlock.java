package net.midelix.core.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.midelix.core.init.ObCoreModBlocks;

public class PlatinumBrickStairsBlock extends StairBlock {
	/**
	 * Shares the bricks' property chain. The base state comes from PLATINUM_BRICKS, which must be
	 * registered as well.
	 */
	public PlatinumBrickStairsBlock() {
		// The bricks' state is read only when the stairs need it, after both are registered.
		super(() -> ObCoreModBlocks.PLATINUM_BRICKS.get().m_49966_(), BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60999_());
	}
}
