/*
 * Handles a click on a splitting table, choosing an outcome from the block at x, y, z and the
 * entity's main-hand item. Holding the splitter on the storm table wears the splitter, empties
 * slot 0 of the table's item handler, turns the block back into the plain table and calls
 * SplitStormProcedure. Five server ticks later, a heart of the storm and four to six magic dust
 * drop above the block. Holding a rune-tagged item on the plain table moves one rune into slot 0
 * and turns the block into the storm table. Holding anything but the splitter on any other block
 * drops slot 0 at the entity, empties it and sets the plain table. Each block swap keeps the
 * shared state properties and the old tile entity's saved data.
 */
package net.midelix.core.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tags.ItemTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.midelix.core.ObCoreMod;
import net.midelix.core.block.SplittingTableBlock;
import net.midelix.core.block.SplittingTableStormBlock;
import net.midelix.core.item.HeartOfTheStormItem;
import net.midelix.core.item.MagicDustItem;
import net.midelix.core.item.SplitterItem;

public class SplittingTableClickProcedure {
   /**
    * Reads world, x, y, z and entity from the map in that order. If a value is null, the method
    * returns with nothing changed. The warning is logged only when the key is absent, not when it
    * maps to null, and only the first missing key is reported.
    */
   public static void executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("world") == null) {
         if (!dependencies.containsKey("world")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency world for procedure SplittingTableClick!");
         }
      } else if (dependencies.get("x") == null) {
         if (!dependencies.containsKey("x")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency x for procedure SplittingTableClick!");
         }
      } else if (dependencies.get("y") == null) {
         if (!dependencies.containsKey("y")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency y for procedure SplittingTableClick!");
         }
      } else if (dependencies.get("z") == null) {
         if (!dependencies.containsKey("z")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency z for procedure SplittingTableClick!");
         }
      } else if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency entity for procedure SplittingTableClick!");
         }
      } else {
         IWorld world = (IWorld)dependencies.get("world");
         // Coordinates may arrive as Integer or Double, and any other Number type fails the cast.
         // Block positions later truncate with an int cast, so 3.7 becomes 3 and -0.5 becomes 0.
         double x = dependencies.get("x") instanceof Integer ? (double)(Integer)dependencies.get("x") : (Double)dependencies.get("x");
         double y = dependencies.get("y") instanceof Integer ? (double)(Integer)dependencies.get("y") : (Double)dependencies.get("y");
         double z = dependencies.get("z") instanceof Integer ? (double)(Integer)dependencies.get("z") : (Double)dependencies.get("z");
         Entity entity = (Entity)dependencies.get("entity");
         // Only the main hand is checked. A non-living entity counts as holding the empty stack,
         // so it never matches the splitter and falls to the else branch.
         if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == SplitterItem.block) {
            // Holding the splitter on any block other than the storm table does nothing.
            if (world.func_180495_p(new BlockPos((int)x, (int)y, (int)z)).func_177230_c() == SplittingTableStormBlock.block) {
               ItemStack heldStack = entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a;
               // Wears the splitter by 10 points using a fresh Random and no player. When that
               // damage breaks it, the stack shrinks by one and its damage resets to 0.
               if (heldStack.func_96631_a(10, new Random(), (ServerPlayerEntity)null)) {
                  heldStack.func_190918_g(1);
                  heldStack.func_196085_b(0);
               }

               // Slot 0 is overwritten with a one-count air stack, which empties it. Nothing
               // stored there is dropped in this branch, and the slot is left alone when the
               // handler is not modifiable.
               TileEntity tileEntity = world.func_175625_s(new BlockPos((int)x, (int)y, (int)z));
               if (tileEntity != null) {
                  int slot = 0;
                  ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                  _setstack.func_190920_e(1);
                  tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                     if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(slot, _setstack);
                     }

                  });
               }

               // Starts from the plain table's default state and copies over each property of the
               // current state whose name also exists on the new block. A value the new property
               // rejects throws and is skipped.
               BlockPos pos = new BlockPos((int)x, (int)y, (int)z);
               BlockState newBlock = SplittingTableBlock.block.func_176223_P();
               BlockState _bs = world.func_180495_p(pos);
               Iterator iterator = _bs.func_206871_b().entrySet().iterator();

               // carry over matching block state properties to the new block
               while(iterator.hasNext()) {
                  Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry)iterator.next();
                  Property _property = newBlock.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                  if (_property != null && newBlock.func_177229_b(_property) != null) {
                     try {
                        newBlock = (BlockState)newBlock.func_206870_a(_property, entry.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               // The old tile entity is written to NBT and removed before the block is replaced.
               // Its data is then loaded, with the old state _bs, into whatever tile entity the
               // new block creates. Slot 0 was emptied first, so the saved data carries the empty
               // slot across. Flag 3 notifies neighbours and sends the change to clients.
               TileEntity _ent = world.func_175625_s(pos);
               CompoundNBT nbt = null;
               if (_ent != null) {
                  nbt = _ent.func_189515_b(new CompoundNBT());
                  _ent.func_145843_s();
               }

               world.func_180501_a(pos, newBlock, 3);
               if (nbt != null) {
                  _ent = world.func_175625_s(pos);
                  if (_ent != null) {
                     try {
                        _ent.func_230337_a_(_bs, nbt);
                     } catch (Exception e) {
                     }
                  }
               }

               // SplitStormProcedure gets only world and the coordinates in a fresh HashMap, and
               // it runs after the block has already become the plain table.
               SplitStormProcedure.executeProcedure((Map)Stream.of(new AbstractMap.SimpleEntry("world", world), new AbstractMap.SimpleEntry("x", x), new AbstractMap.SimpleEntry("y", y), new AbstractMap.SimpleEntry("z", z)).collect(HashMap::new, (m, e) -> {
                  m.put(e.getKey(), e.getValue());
               }, Map::putAll));
               (new Object() {
                  private int ticks = 0;
                  private float waitTicks;
                  private IWorld world;

                  public void start(IWorld world, int waitTicks) {
                     this.waitTicks = (float)waitTicks;
                     MinecraftForge.EVENT_BUS.register(this);
                     this.world = world;
                  }

                  @SubscribeEvent
                  public void tick(TickEvent.ServerTickEvent event) {
                     if (event.phase == TickEvent.Phase.END) {
                        ++this.ticks;
                        if ((float)this.ticks >= this.waitTicks) {
                           this.run();
                        }
                     }

                  }

                  private void run() {
                     // Drops appear only in a server-side World, at the block's centre one block
                     // up (x+0.5, y+1, z+0.5), with a 10-tick pickup delay.
                     if (this.world instanceof World && !this.world.func_201670_d()) {
                        ItemEntity entityToSpawn = new ItemEntity((World)this.world, x + 0.5, y + 1.0, z + 0.5, new ItemStack(HeartOfTheStormItem.block));
                        entityToSpawn.func_174867_a(10);
                        entityToSpawn.func_174873_u();
                        this.world.func_217376_c(entityToSpawn);
                     }

                     // The loop bound is recomputed on every pass with a new random draw: 4 plus
                     // Math.round(random*2) gives 4, 5 or 6 with odds 1/4, 1/2 and 1/4. At least 4
                     // and at most 6 dust drop, but the count is not a single draw.
                     for(int index0 = 0; index0 < (int)(4L + Math.round(Math.random() * 2.0)); ++index0) {
                        if (this.world instanceof World && !this.world.func_201670_d()) {
                           ItemEntity entityToSpawn = new ItemEntity((World)this.world, x + 0.5, y + 1.0, z + 0.5, new ItemStack(MagicDustItem.block));
                           entityToSpawn.func_174867_a(10);
                           entityToSpawn.func_174873_u();
                           this.world.func_217376_c(entityToSpawn);
                        }
                     }

                     // Unregistering ends the tick callbacks, so the drops are spawned once.
                     MinecraftForge.EVENT_BUS.unregister(this);
                  }
               }).start(world, 5);
            }
         } else {
            // Without the splitter, the plain table accepts a rune, and every other block is
            // emptied and reset to the plain table.
            if (world.func_180495_p(new BlockPos((int)x, (int)y, (int)z)).func_177230_c() == SplittingTableBlock.block) {
               // Only items in the forge:rune_of_the_storm tag continue; any other held item
               // leaves the plain table unchanged.
               if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:rune_of_the_storm")).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
                  TileEntity tileEntity = world.func_175625_s(new BlockPos((int)x, (int)y, (int)z));
                  if (tileEntity != null) {
                     int slot = 0;
                     // A copy of the held stack goes into slot 0 with its count set to 1. The
                     // main hand then gives up that one rune and keeps the rest.
                     ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77946_l();
                     _setstack.func_190920_e(1);
                     tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                        if (capability instanceof IItemHandlerModifiable) {
                           ((IItemHandlerModifiable)capability).setStackInSlot(slot, _setstack);
                        }

                     });
                  }

                  // The hand shrinks only after the copy is in the slot, so the table still gets
                  // the rune when the hand held exactly one.
                  if (entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_184614_ca().func_190918_g(1);
                     // Only server players have their inventory marked changed, so the shrunk
                     // hand is synced to them.
                     if (entity instanceof ServerPlayerEntity) {
                        ((ServerPlayerEntity)entity).field_71071_by.func_70296_d();
                     }
                  }

                  // Uses the same state copy and tile-entity carry-over, this time turning the
                  // plain table into the storm table. The slot was filled first, so the saved data
                  // moves the rune into the new tile entity.
                  BlockPos pos = new BlockPos((int)x, (int)y, (int)z);
                  BlockState newBlock = SplittingTableStormBlock.block.func_176223_P();
                  BlockState _bs = world.func_180495_p(pos);
                  Iterator iterator = _bs.func_206871_b().entrySet().iterator();

                  // carry over matching block state properties to the new block
                  while(iterator.hasNext()) {
                     Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry)iterator.next();
                     Property _property = newBlock.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                     if (_property != null && newBlock.func_177229_b(_property) != null) {
                        try {
                           newBlock = (BlockState)newBlock.func_206870_a(_property, entry.getValue());
                        } catch (Exception e) {
                        }
                     }
                  }

                  TileEntity _ent = world.func_175625_s(pos);
                  CompoundNBT nbt = null;
                  if (_ent != null) {
                     nbt = _ent.func_189515_b(new CompoundNBT());
                     _ent.func_145843_s();
                  }

                  world.func_180501_a(pos, newBlock, 3);
                  if (nbt != null) {
                     _ent = world.func_175625_s(pos);
                     if (_ent != null) {
                        try {
                           _ent.func_230337_a_(_bs, nbt);
                        } catch (Exception e) {
                        }
                     }
                  }
               }
            } else {
               // Reached when the block is not the plain table, which includes the storm table. On
               // the server, a copy of slot 0 drops at the entity's position one block up with no
               // pickup delay.
               if (world instanceof World && !world.func_201670_d()) {
                  ItemEntity entityToSpawn = new ItemEntity((World)world, entity.func_226277_ct_(), entity.func_226278_cu_() + 1.0, entity.func_226281_cx_(), (new Object() {
                     // Returns a copy of the slot's stack, or the empty stack when there is no
                     // tile entity or no item handler. The AtomicReference lets the lambda hand
                     // back its result.
                     public ItemStack getItemStack(BlockPos pos, int slotId) {
                        AtomicReference<ItemStack> retval = new AtomicReference(ItemStack.field_190927_a);
                        TileEntity tileEntity = world.func_175625_s(pos);
                        if (tileEntity != null) {
                           tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                              retval.set(capability.getStackInSlot(slotId).func_77946_l());
                           });
                        }

                        return (ItemStack)retval.get();
                     }
                  }).getItemStack(new BlockPos((int)x, (int)y, (int)z), 0));
                  entityToSpawn.func_174867_a(0);
                  entityToSpawn.func_174873_u();
                  world.func_217376_c(entityToSpawn);
               }

               // The slot is cleared only after the drop was built from its copy, so the dropped
               // entity keeps the item.
               TileEntity tileEntity = world.func_175625_s(new BlockPos((int)x, (int)y, (int)z));
               if (tileEntity != null) {
                  int slot = 0;
                  ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                  _setstack.func_190920_e(1);
                  tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                     if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(slot, _setstack);
                     }

                  });
               }

               // Resets the block to the plain table, carrying properties and tile-entity data as
               // the other branches do.
               BlockPos pos = new BlockPos((int)x, (int)y, (int)z);
               BlockState newBlock = SplittingTableBlock.block.func_176223_P();
               BlockState _bs = world.func_180495_p(pos);
               Iterator iterator = _bs.func_206871_b().entrySet().iterator();

               // carry over matching block state properties to the new block
               while(iterator.hasNext()) {
                  Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry)iterator.next();
                  Property _property = newBlock.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                  if (_property != null && newBlock.func_177229_b(_property) != null) {
                     try {
                        newBlock = (BlockState)newBlock.func_206870_a(_property, entry.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               TileEntity _ent = world.func_175625_s(pos);
               CompoundNBT nbt = null;
               if (_ent != null) {
                  nbt = _ent.func_189515_b(new CompoundNBT());
                  _ent.func_145843_s();
               }

               world.func_180501_a(pos, newBlock, 3);
               if (nbt != null) {
                  _ent = world.func_175625_s(pos);
                  if (_ent != null) {
                     try {
                        _ent.func_230337_a_(_bs, nbt);
                     } catch (Exception e) {
                     }
                  }
               }
            }
         }

      }
   }
}
