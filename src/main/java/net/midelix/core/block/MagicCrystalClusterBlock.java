/*
 * A block with its own Material, SoundType and m_60913_(1.5f, 1.5f), whose chain ends in m_60955_
 * rather than the bricks' m_60999_. A client-only static method assigns its render layer.
 */
package net.midelix.core.block;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.midelix.core.init.ObCoreModBlocks;

public class MagicCrystalClusterBlock extends Block {
	public MagicCrystalClusterBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60913_(1.5f, 1.5f).m_60955_());
	}

	/**
	 * The cluster has see-through parts, so it is drawn in the cutout layer.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// This reads the block through ObCoreModBlocks, so it can run only once
		// MAGIC_CRYSTAL_CLUSTER holds its registered block.
		ItemBlockRenderTypes.setRenderLayer(ObCoreModBlocks.MAGIC_CRYSTAL_CLUSTER.get(), RenderType.m_110463_());
	}
}
