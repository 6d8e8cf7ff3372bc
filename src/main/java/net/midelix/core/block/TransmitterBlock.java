/*
 * Registers a block and a matching block item, both found through the static holder field. The
 * block supplier is added first, and the item supplier reads that field when it runs, so it only
 * works once Forge has registered the block and filled the field.
 */
package net.midelix.core.block;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.midelix.core.ObCoreModElements;

@ObCoreModElements.ModElement.Tag
public class TransmitterBlock extends ObCoreModElements.ModElement {
 /**
  * Forge injects the registered block here, so the field stays null until registration has run.
  */
 @ObjectHolder("ob_core:transmitter")
 public static final Block block = null;

 public TransmitterBlock(ObCoreModElements instance) {
  super(instance, 41);
 }

 @Override
 public void initElements() {
  elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
  elements.items.add((Supplier<Item>)
    () -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
 }

 public static class CustomBlock extends Block {
  public CustomBlock() {
   super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
     .func_200948_a(2f, 10f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE)
     .func_235861_h_());
   // The path matches the one in the ObjectHolder, which is how the static field finds this block.
   setRegistryName("transmitter");
  }

  @Override
  public int func_200011_d(BlockState blockstate, IBlockReader worldIn, BlockPos pos) {
   // The same value, 15, is returned for every state and position.
   return 15;
  }
 }
}
