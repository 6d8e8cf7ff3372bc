/*
 * A plain block built from Material.f_76278_ and SoundType.f_154677_, with m_60913_(4.5f, 3f) and
 * m_60999_(); its numbers differ from the brick family's.
 */
package net.midelix.core.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class DeepslatePlatinumOreBlock extends Block {
	public DeepslatePlatinumOreBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_154677_).m_60913_(4.5f, 3f).m_60999_());
	}
}
