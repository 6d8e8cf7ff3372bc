/*
 * Handles a right-click on a furnace block at (x, y, z) by either loading it with an item or
 * emptying it, unless the acting entity holds ConstructorWrenchItem.block. If the block there is
 * LightningImpulsorBlock.block and the main hand holds PlatinumRawItem.block or
 * CommonIncompleteCatalystItem.block, the block is replaced by the matching loaded block. One copy
 * of that item is then stored in slot 0 of the new tile entity, and one item is taken from the
 * hand. If the block is anything else, slot 0 is dropped as an item entity (server side only) and
 * overwritten, and the block is turned back into LightningImpulsorBlock.block.
 */
package net.midelix.core.procedures;

import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.midelix.core.ObCoreMod;
import net.midelix.core.block.LightningImpulsorBlock;
import net.midelix.core.block.PlasmaFurnaceCatalystRawBlock;
import net.midelix.core.block.PlasmaFurnacePlatinumRawBlock;
import net.midelix.core.item.CommonIncompleteCatalystItem;
import net.midelix.core.item.ConstructorWrenchItem;
import net.midelix.core.item.PlatinumRawItem;

public class PlasmaFurnaceRightClickProcedure {
   /**
    * Each of "world", "x", "y", "z" and "entity" is checked in turn, and the first null one ends
    * the procedure. A warning is logged only when the key is absent, not when it maps to null.
    */
   public static void executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("world") == null) {
         if (!dependencies.containsKey("world")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency world for procedure PlasmaFurnaceRightClick!");
         }
      } else if (dependencies.get("x") == null) {
         if (!dependencies.containsKey("x")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency x for procedure PlasmaFurnaceRightClick!");
         }
      } else if (dependencies.get("y") == null) {
         if (!dependencies.containsKey("y")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency y for procedure PlasmaFurnaceRightClick!");
         }
      } else if (dependencies.get("z") == null) {
         if (!dependencies.containsKey("z")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency z for procedure PlasmaFurnaceRightClick!");
         }
      } else if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency entity for procedure PlasmaFurnaceRightClick!");
         }
      } else {
         IWorld world = (IWorld)dependencies.get("world");
         // Coordinates may arrive as Integer or Double, and any other type throws
         // ClassCastException here. The (int) casts below truncate toward zero, so x = -0.5
         // addresses block 0, not -1.
         double x = dependencies.get("x") instanceof Integer ? (double)(Integer)dependencies.get("x") : (Double)dependencies.get("x");
         double y = dependencies.get("y") instanceof Integer ? (double)(Integer)dependencies.get("y") : (Double)dependencies.get("y");
         double z = dependencies.get("z") instanceof Integer ? (double)(Integer)dependencies.get("z") : (Double)dependencies.get("z");
         Entity entity = (Entity)dependencies.get("entity");
         // Holding the wrench makes the whole procedure do nothing. A non-living entity is
         // compared using the empty stack's item.
         if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != ConstructorWrenchItem.block) {
            // Only the unloaded impulsor block accepts an item. Any other block at this position
            // takes the emptying branch below.
            if (world.func_180495_p(new BlockPos((int)x, (int)y, (int)z)).func_177230_c() == LightningImpulsorBlock.block) {
               if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PlatinumRawItem.block) {
                  BlockPos pos = new BlockPos((int)x, (int)y, (int)z);
                  BlockState state = PlasmaFurnacePlatinumRawBlock.block.func_176223_P();
                  BlockState oldState = world.func_180495_p(pos);

                  // carry over matching properties from the old state
                  for(Entry entry : oldState.func_206871_b().entrySet()) {
                     // Looks up a property of the new block by the old property's name. If the
                     // names match but the old value is not allowed on the new property, the
                     // exception is swallowed and that property keeps its default.
                     Property property = state.func_177230_c().func_176194_O().func_185920_a(((Property)entry.getKey()).func_177701_a());
                     if (property != null && state.func_177229_b(property) != null) {
                        try {
                           state = (BlockState)state.func_206870_a(property, (Comparable)entry.getValue());
                        } catch (Exception e) {
                        }
                     }
                  }

                  // The block must be placed before the tile entity is read on the next line, so
                  // that the handler written to belongs to the new block rather than the old one.
                  world.func_180501_a(pos, state, 3);
                  TileEntity tileEntity = world.func_175625_s(new BlockPos((int)x, (int)y, (int)z));
                  if (tileEntity != null) {
                     // Slot 0 gets a fresh one-item stack whatever it held before. The write
                     // happens only if the handler is IItemHandlerModifiable, but the hand is
                     // decremented below either way.
                     int slotid = 0;
                     int amount = 1;
                     ItemStack _setstack = new ItemStack(PlatinumRawItem.block);
                     _setstack.func_190920_e(amount);
                     tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                        if (capability instanceof IItemHandlerModifiable) {
                           ((IItemHandlerModifiable)capability).setStackInSlot(slotid, _setstack);
                        }
                     });
                  }

                  if (entity instanceof LivingEntity) {
                     // The main-hand stack is shrunk in place by one and set back. For example, a
                     // count of 1 becomes 0, which leaves an empty hand.
                     ItemStack _setstack = entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a;
                     _setstack.func_190920_e((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
                     ((LivingEntity)entity).func_184611_a(Hand.MAIN_HAND, _setstack);
                     if (entity instanceof ServerPlayerEntity) {
                        ServerPlayerEntity _player = (ServerPlayerEntity)entity;
                        _player.field_71071_by.func_70296_d();
                     }
                  }

                  // Returning here matters because the hand has just changed. Without it, the
                  // catalyst check below would read the new main-hand item.
                  return;
               }

               // Same steps as the platinum branch, but with the catalyst block and item. Holding
               // any other item on the impulsor changes nothing.
               if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CommonIncompleteCatalystItem.block) {
                  BlockPos pos = new BlockPos((int)x, (int)y, (int)z);
                  BlockState state = PlasmaFurnaceCatalystRawBlock.block.func_176223_P();
                  BlockState oldState = world.func_180495_p(pos);

                  // carry over matching properties from the old state
                  for(Entry entry : oldState.func_206871_b().entrySet()) {
                     Property property = state.func_177230_c().func_176194_O().func_185920_a(((Property)entry.getKey()).func_177701_a());
                     if (property != null && state.func_177229_b(property) != null) {
                        try {
                           state = (BlockState)state.func_206870_a(property, (Comparable)entry.getValue());
                        } catch (Exception e) {
                        }
                     }
                  }

                  world.func_180501_a(pos, state, 3);
                  TileEntity tileEntity = world.func_175625_s(new BlockPos((int)x, (int)y, (int)z));
                  if (tileEntity != null) {
                     int slotid = 0;
                     int amount = 1;
                     ItemStack _setstack = new ItemStack(CommonIncompleteCatalystItem.block);
                     _setstack.func_190920_e(amount);
                     tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                        if (capability instanceof IItemHandlerModifiable) {
                           ((IItemHandlerModifiable)capability).setStackInSlot(slotid, _setstack);
                        }
                     });
                  }

                  if (entity instanceof LivingEntity) {
                     ItemStack _setstack = entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a;
                     _setstack.func_190920_e((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
                     ((LivingEntity)entity).func_184611_a(Hand.MAIN_HAND, _setstack);
                     if (entity instanceof ServerPlayerEntity) {
                        ServerPlayerEntity _player = (ServerPlayerEntity)entity;
                        _player.field_71071_by.func_70296_d();
                     }
                  }

                  return;
               }
            } else {
               // Dropping happens only on a server-side World. Elsewhere the slot is still
               // overwritten and the block still reset below, so the stored item is lost without a
               // drop.
               if (world instanceof World && !world.func_201670_d()) {
                  // The drop spawns at the acting entity's position, one block up, not at the
                  // furnace.
                  ItemEntity entityToSpawn = new ItemEntity((World)world, entity.func_226277_ct_(), entity.func_226278_cu_() + 1.0D, entity.func_226281_cx_(), new Object() {
                     // Returns a copy of the stack in slotId, or the empty stack when there is no
                     // tile entity or item handler. The copy keeps the dropped item unchanged when
                     // the slot is overwritten afterwards.
                     public ItemStack getItemStack(BlockPos pos, int slotId) {
                        AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
                        TileEntity _ent = world.func_175625_s(pos);
                        if (_ent != null) {
                           _ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                              retval.set(capability.getStackInSlot(slotId).func_77946_l());
                           });
                        }

                        return (ItemStack)retval.get();
                     }
                  }.getItemStack(new BlockPos((int)x, (int)y, (int)z), 0));
                  entityToSpawn.func_174867_a(0);
                  entityToSpawn.func_174873_u();
                  world.func_217376_c(entityToSpawn);
               }

               // The slot is read for the drop before this overwrite; reversing the order would
               // drop the replacement stack instead.
               TileEntity tileEntity = world.func_175625_s(new BlockPos((int)x, (int)y, (int)z));
               if (tileEntity != null) {
                  int slotid = 0;
                  int amount = 1;
                  // Slot 0 is replaced with a one-item stack of Blocks.field_150350_a, so the
                  // dropped item is not also kept in the furnace.
                  ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                  _setstack.func_190920_e(amount);
                  tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                     if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(slotid, _setstack);
                     }
                  });
               }

               // The block is reset last, so the tile entity emptied above is still the one
               // belonging to the loaded block.
               BlockPos pos = new BlockPos((int)x, (int)y, (int)z);
               BlockState state = LightningImpulsorBlock.block.func_176223_P();
               BlockState oldState = world.func_180495_p(pos);

               // carry over matching properties from the old state
               for(Entry entry : oldState.func_206871_b().entrySet()) {
                  Property property = state.func_177230_c().func_176194_O().func_185920_a(((Property)entry.getKey()).func_177701_a());
                  if (property != null && state.func_177229_b(property) != null) {
                     try {
                        state = (BlockState)state.func_206870_a(property, (Comparable)entry.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.func_180501_a(pos, state, 3);
            }
         }

      }
   }
}
