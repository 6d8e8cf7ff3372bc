// Stand-in for Minecraft's BlockItem, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * Places no block on use, unlike Minecraft.
 */
public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	@Override
	public String m_5524_() {
		return block.m_7705_();
	}
}
