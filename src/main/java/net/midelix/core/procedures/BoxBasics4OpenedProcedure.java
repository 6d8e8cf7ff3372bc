/*
 * Fills the item handler of the tile entity at column (x, 0, z) with a fixed layout of 66 single
 * stacks, one write per slot from 0 through 65. It then opens the BoxBasics4 menu for the entity
 * when that entity is a server-side player. Inputs arrive in a string-keyed map: world, x, z and
 * entity are checked in that order, and the first missing one stops the whole call. A playsound
 * command runs first, then the slot writes, then the menu opens, so every write is done before
 * NetworkHooks.openGui is reached. The only state touched is the tile entity's handler, which is
 * looked up afresh for every slot.
 */
package net.midelix.core.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.midelix.core.ObCoreMod;
import net.midelix.core.block.PlatinumBrickSlabBlock;
import net.midelix.core.block.SplittingTableBlock;
import net.midelix.core.gui.BoxBasics4Gui;
import net.midelix.core.item.CommonCatalystItem;
import net.midelix.core.item.CommonIncompleteCatalystItem;
import net.midelix.core.item.DistortionDaggerItem;
import net.midelix.core.item.MagicDustItem;
import net.midelix.core.item.ObsidianExecutionerItem;
import net.midelix.core.item.PlatinumIngotItem;
import net.midelix.core.item.SplitterItem;

/**
 * Holds a single static entry point and no fields, so it needs no instance and keeps nothing
 * between calls.
 */
public class BoxBasics4OpenedProcedure {
    /**
     * Expects the map to hold world as an IWorld, x and z as Integer or Double, and entity as an
     * Entity. Any other type for these values fails with a ClassCastException at the casts below.
     * Returns nothing and reports a missing input only through the log.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A key that is present but mapped to null stops the call without a warning; only a key
        // absent from the map is logged. Because the checks form one else-if chain, a map missing
        // both world and z logs only the world warning.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world")) {
                ObCoreMod.LOGGER.warn("Failed to load dependency world for procedure BoxBasics4Opened!");
            }

        } else if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x")) {
                ObCoreMod.LOGGER.warn("Failed to load dependency x for procedure BoxBasics4Opened!");
            }

        } else if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z")) {
                ObCoreMod.LOGGER.warn("Failed to load dependency z for procedure BoxBasics4Opened!");
            }

        } else if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                ObCoreMod.LOGGER.warn("Failed to load dependency entity for procedure BoxBasics4Opened!");
            }

        } else {
            IWorld world = (IWorld)dependencies.get("world");
            // An Integer is widened and anything else is cast to Double, so a Long or Float here
            // throws. Example: Integer 12 gives 12.0, while Double -4.6 stays -4.6 until the (int)
            // cast below truncates it toward zero to -4, not down to -5.
            double x = dependencies.get("x") instanceof Integer ? (double)((Integer)dependencies.get("x")) : (Double)dependencies.get("x");
            // z follows the same Integer-or-Double rule as x, and is truncated the same way when
            // the BlockPos is built.
            double z = dependencies.get("z") instanceof Integer ? (double)((Integer)dependencies.get("z")) : (Double)dependencies.get("z");
            Entity entity = (Entity)dependencies.get("entity");
            // A second reference to the same entity object, used by the sound step.
            Entity _ent = entity;
            // The chained call is made only when field_72995_K is false and func_73046_m() returns
            // non-null, so the command is skipped when either check fails. This check reads the
            // entity's own world field, not the world dependency used for the slot lookups.
            if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
                // Runs a text command that plays the book page-turn sound to the nearest player at
                // the command source's position, with volume 1, pitch 1 and minimum volume 0. It
                // is issued before any slot is written.
                _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "playsound minecraft:item.book.page_turn player @p ~ ~ ~ 1 1 0");
            }

            // Every slot block repeats this lookup at the same BlockPos: truncated x, height 0,
            // truncated z. For x = 7.9 and z = -2.3 that is (7, 0, -2). If no tile entity stands
            // there, every block is skipped and nothing is written, yet the menu below still
            // opens.
            TileEntity _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            // Null guard, so getCapability is never called on a missing tile entity; the guard is
            // repeated in each block because the tile entity is re-fetched each time.
            if (_tileEntity != null) {
                // Slots form 6 runs of 11, from 0 to 65, so run k covers 11k to 11k + 10. Slot 0
                // starts the first run with SplittingTableBlock.block. Each later run likewise
                // starts with one stack of a different item, at slots 11, 22, 33, 44 and 55.
                int _slotid = 0;
                // A new ItemStack is built for each slot, so no two slots share a stack instance.
                // The lambda can capture _setstack because it is declared fresh in this block and
                // never reassigned.
                ItemStack _setstack = new ItemStack(SplittingTableBlock.block);
                // func_190920_e is called with 1 on every stack in the layout; no slot gets a
                // different argument.
                _setstack.func_190920_e(1);
                // The null side argument asks for the handler without naming a face. ifPresent
                // runs the lambda only when the capability exists, so a tile entity without an
                // item handler is passed over with no error and no log.
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    // Handlers that are not IItemHandlerModifiable are skipped silently.
                    // setStackInSlot overrides whatever the slot held rather than merging with it,
                    // so calling the procedure again resets the layout.
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(0, _setstack);
                    }

                });
            }

            // The second position of every run receives Blocks.field_150462_ai: slots 1, 12, 23,
            // 34, 45 and 56. Example: 34 = 3 × 11 + 1, so slot 34 belongs to that set.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 1;
                ItemStack _setstack = new ItemStack(Blocks.field_150462_ai);
                _setstack.func_190920_e(1);
                // The consumer runs before ifPresent returns, so this slot is written before the
                // lookup for slot 2 begins.
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(1, _setstack);
                    }

                });
            }

            // Slots 2, 5 and 8 of the first run all get Blocks.field_196579_bG, spaced three
            // apart; this block appears in no other slot.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 2;
                ItemStack _setstack = new ItemStack(Blocks.field_196579_bG);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(2, _setstack);
                    }

                });
            }

            // Blocks.field_150350_a goes to nine slots: 3, 9, 15, 21, 37, 40, 43, 57 and 65. These
            // fall in runs 0, 1, 3 and 5; runs 2 and 4 have none.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 3;
                ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(3, _setstack);
                    }

                });
            }

            // PlatinumBrickSlabBlock.block appears twice, at slots 4 and 10: the fifth and last
            // positions of the first run.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 4;
                ItemStack _setstack = new ItemStack(PlatinumBrickSlabBlock.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(4, _setstack);
                    }

                });
            }

            // Slot 5 repeats the block written to slot 2, with its own new stack.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 5;
                ItemStack _setstack = new ItemStack(Blocks.field_196579_bG);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(5, _setstack);
                    }

                });
            }

            // Slots 6 and 7 take PlatinumIngotItem.block, as do slots 16 and 17 in the next run,
            // so the same adjacent pair sits 10 slots later.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 6;
                ItemStack _setstack = new ItemStack(PlatinumIngotItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(6, _setstack);
                    }

                });
            }

            // Each stack goes through its own capability lookup; the handler fetched for slot 6 is
            // not kept and is fetched again here.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 7;
                ItemStack _setstack = new ItemStack(PlatinumIngotItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(7, _setstack);
                    }

                });
            }

            // The third and last Blocks.field_196579_bG stack; this block appears nowhere after
            // slot 8.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 8;
                ItemStack _setstack = new ItemStack(Blocks.field_196579_bG);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(8, _setstack);
                    }

                });
            }

            // Slot 9 is the first run's second Blocks.field_150350_a stack, after slot 3.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 9;
                ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(9, _setstack);
                    }

                });
            }

            // Slot 10 closes the first run (slots 0 to 10); the next block starts the second run
            // at 11.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 10;
                ItemStack _setstack = new ItemStack(PlatinumBrickSlabBlock.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(10, _setstack);
                    }

                });
            }

            // Slot 11 = 1 × 11 + 0 opens the second run with SplitterItem.block, following the
            // run-start pattern set by slot 0.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 11;
                ItemStack _setstack = new ItemStack(SplitterItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(11, _setstack);
                    }

                });
            }

            // Second position of run 1, so Blocks.field_150462_ai again, matching slot 1.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 12;
                ItemStack _setstack = new ItemStack(Blocks.field_150462_ai);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(12, _setstack);
                    }

                });
            }

            // Items.field_151045_i fills two adjacent pairs, slots 13–14 and 19–20, with slots 15
            // to 18 between them. It does not appear in any other run.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 13;
                ItemStack _setstack = new ItemStack(Items.field_151045_i);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(13, _setstack);
                    }

                });
            }

            // Slot 14 completes the first Items.field_151045_i pair.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 14;
                ItemStack _setstack = new ItemStack(Items.field_151045_i);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(14, _setstack);
                    }

                });
            }

            // Slot 15 gets the only Blocks.field_150350_a write between the two pairs; run 1's
            // other one is slot 21.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 15;
                ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(15, _setstack);
                    }

                });
            }

            // Slots 16 and 17 mirror slots 6 and 7 of the first run, each getting
            // PlatinumIngotItem.block.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 16;
                ItemStack _setstack = new ItemStack(PlatinumIngotItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(16, _setstack);
                    }

                });
            }

            // Second of the PlatinumIngotItem.block pair in this run; the item appears in four
            // slots in all: 6, 7, 16 and 17.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 17;
                ItemStack _setstack = new ItemStack(PlatinumIngotItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(17, _setstack);
                    }

                });
            }

            // Slot 18 is the only slot given Items.field_151055_y.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 18;
                ItemStack _setstack = new ItemStack(Items.field_151055_y);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(18, _setstack);
                    }

                });
            }

            // Slot 19 starts the second Items.field_151045_i pair.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 19;
                ItemStack _setstack = new ItemStack(Items.field_151045_i);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(19, _setstack);
                    }

                });
            }

            // Slot 20 ends that pair, the fourth and last use of this item.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 20;
                ItemStack _setstack = new ItemStack(Items.field_151045_i);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(20, _setstack);
                    }

                });
            }

            // Slot 21 closes run 1 with Blocks.field_150350_a.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 21;
                ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(21, _setstack);
                    }

                });
            }

            // Slot 22 = 2 × 11 opens run 2 with CommonIncompleteCatalystItem.block, the only slot
            // given that item.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 22;
                ItemStack _setstack = new ItemStack(CommonIncompleteCatalystItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(22, _setstack);
                    }

                });
            }

            // Run 2's second position, Blocks.field_150462_ai again, like slots 1 and 12.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 23;
                ItemStack _setstack = new ItemStack(Blocks.field_150462_ai);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(23, _setstack);
                    }

                });
            }

            // MagicDustItem.block takes slots 24 to 27 and 29 to 32: four on each side of slot 28.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 24;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(24, _setstack);
                    }

                });
            }

            // Each dust write builds its own stack, so any later change to one slot's stack leaves
            // the others untouched.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 25;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(25, _setstack);
                    }

                });
            }

            // Third of the four dust slots before slot 28.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 26;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(26, _setstack);
                    }

                });
            }

            // Slot 27 ends the first block of four dust slots.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 27;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(27, _setstack);
                    }

                });
            }

            // Slot 28, between the two blocks of four dust slots, is the only slot given
            // Items.field_151069_bo.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 28;
                ItemStack _setstack = new ItemStack(Items.field_151069_bo);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(28, _setstack);
                    }

                });
            }

            // Dust resumes at slot 29 for four more slots.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 29;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(29, _setstack);
                    }

                });
            }

            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 30;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(30, _setstack);
                    }

                });
            }

            // Third dust slot of the second block of four.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 31;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(31, _setstack);
                    }

                });
            }

            // Slot 32 ends run 2 with its eighth dust stack.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 32;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(32, _setstack);
                    }

                });
            }

            // Slot 33 = 3 × 11 opens run 3 with ObsidianExecutionerItem.helmet; slot 44 opens run
            // 4 with the same class's body field.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 33;
                ItemStack _setstack = new ItemStack(ObsidianExecutionerItem.helmet);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(33, _setstack);
                    }

                });
            }

            // Second position of run 3, Blocks.field_150462_ai.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 34;
                ItemStack _setstack = new ItemStack(Blocks.field_150462_ai);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(34, _setstack);
                    }

                });
            }

            // Blocks.field_235399_ni_ fills eleven slots, all in runs 3 and 4: 35, 36, 41, 42, 46,
            // 47, 48, 51, 52, 53 and 54.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 35;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(35, _setstack);
                    }

                });
            }

            // Slot 36 completes the first Blocks.field_235399_ni_ pair of run 3.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 36;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(36, _setstack);
                    }

                });
            }

            // Blocks.field_150350_a at 37, 40 and 43 recurs every three slots in this run.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 37;
                ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(37, _setstack);
                    }

                });
            }

            // CommonCatalystItem.block appears at slots 38 and 49: offset 5 in runs 3 and 4,
            // exactly 11 slots apart.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 38;
                ItemStack _setstack = new ItemStack(CommonCatalystItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(38, _setstack);
                    }

                });
            }

            // Slot 39 is the only slot given Items.field_151024_Q. Slot 50, at the same offset one
            // run later, takes Items.field_151027_R.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 39;
                ItemStack _setstack = new ItemStack(Items.field_151024_Q);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(39, _setstack);
                    }

                });
            }

            // Second of the three Blocks.field_150350_a slots at 37, 40 and 43.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 40;
                ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(40, _setstack);
                    }

                });
            }

            // Slots 41 and 42 repeat the Blocks.field_235399_ni_ pair seen at 35 and 36.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 41;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(41, _setstack);
                    }

                });
            }

            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 42;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(42, _setstack);
                    }

                });
            }

            // Slot 43 ends run 3 with the third Blocks.field_150350_a of the run.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 43;
                ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(43, _setstack);
                    }

                });
            }

            // Slot 44 = 4 × 11 opens run 4 with ObsidianExecutionerItem.body.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 44;
                ItemStack _setstack = new ItemStack(ObsidianExecutionerItem.body);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(44, _setstack);
                    }

                });
            }

            // Second position of run 4, Blocks.field_150462_ai.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 45;
                ItemStack _setstack = new ItemStack(Blocks.field_150462_ai);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(45, _setstack);
                    }

                });
            }

            // Run 4 has no Blocks.field_150350_a. Slots 46 to 48 and 51 to 54 all take
            // Blocks.field_235399_ni_: three before the catalyst and item pair, four after.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 46;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(46, _setstack);
                    }

                });
            }

            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 47;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(47, _setstack);
                    }

                });
            }

            // Slot 48 is the last of the three Blocks.field_235399_ni_ slots before the catalyst.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 48;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(48, _setstack);
                    }

                });
            }

            // Slot 49 = 38 + 11, the same offset within its run as slot 38.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 49;
                ItemStack _setstack = new ItemStack(CommonCatalystItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(49, _setstack);
                    }

                });
            }

            // Slot 50 is at offset 6 in run 4, as slot 39 is in run 3; it is the only slot given
            // Items.field_151027_R.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 50;
                ItemStack _setstack = new ItemStack(Items.field_151027_R);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(50, _setstack);
                    }

                });
            }

            // Four Blocks.field_235399_ni_ slots, 51 to 54, finish run 4.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 51;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(51, _setstack);
                    }

                });
            }

            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 52;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(52, _setstack);
                    }

                });
            }

            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 53;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(53, _setstack);
                    }

                });
            }

            // Slot 54 is the last slot of run 4 and the last use of Blocks.field_235399_ni_.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 54;
                ItemStack _setstack = new ItemStack(Blocks.field_235399_ni_);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(54, _setstack);
                    }

                });
            }

            // Slot 55 = 5 × 11 opens the final run with DistortionDaggerItem.block, the only slot
            // given that item.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 55;
                ItemStack _setstack = new ItemStack(DistortionDaggerItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(55, _setstack);
                    }

                });
            }

            // Slot 56 is the sixth and last Blocks.field_150462_ai write, at the second position
            // of run 5.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 56;
                ItemStack _setstack = new ItemStack(Blocks.field_150462_ai);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(56, _setstack);
                    }

                });
            }

            // Slot 57 is the first of two Blocks.field_150350_a slots in the last run; the other
            // is 65.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 57;
                ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(57, _setstack);
                    }

                });
            }

            // MagicDustItem.block alternates with single items at 58, 60 and 62, then fills 63 and
            // 64. That makes five dust slots in run 5 and thirteen across the layout, more than
            // any other item.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 58;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(58, _setstack);
                    }

                });
            }

            // Slot 59 is the only slot given Items.field_151061_bv.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 59;
                ItemStack _setstack = new ItemStack(Items.field_151061_bv);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(59, _setstack);
                    }

                });
            }

            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 60;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(60, _setstack);
                    }

                });
            }

            // Slot 61 is the only slot given Items.field_151048_u.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 61;
                ItemStack _setstack = new ItemStack(Items.field_151048_u);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(61, _setstack);
                    }

                });
            }

            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 62;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(62, _setstack);
                    }

                });
            }

            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 63;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(63, _setstack);
                    }

                });
            }

            // Slot 64 is the last dust write.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 64;
                ItemStack _setstack = new ItemStack(MagicDustItem.block);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(64, _setstack);
                    }

                });
            }

            // Slot 65 is the last write. Counting from slot 0, that makes 66 writes covering
            // indexes 0 through 65, with none skipped or repeated.
            _tileEntity = world.func_175625_s(new BlockPos((int)x, 0, (int)z));
            if (_tileEntity != null) {
                int _slotid = 65;
                ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
                _setstack.func_190920_e(1);
                _tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                    if (capability instanceof IItemHandlerModifiable) {
                        ((IItemHandlerModifiable)capability).setStackInSlot(65, _setstack);
                    }

                });
            }

            // The menu opens only for a ServerPlayerEntity. For any other entity the slot writes
            // still happen, but no menu appears.
            Entity _player = entity;
            if (_player instanceof ServerPlayerEntity) {
                // The position is rebuilt with the same truncation and zero height as the lookups,
                // so the menu refers to the block whose handler was just filled.
                BlockPos pos = new BlockPos((int)x, 0, (int)z);
                // NetworkHooks.openGui sends pos to the client as extra data, which the client
                // uses to build its side of the menu. The anonymous provider supplies the server
                // side.
                NetworkHooks.openGui((ServerPlayerEntity)_player, new INamedContainerProvider() {
                    // Gives the menu title as the literal text BoxBasics4, not a translation key.
                    public ITextComponent func_145748_c_() {
                        return new StringTextComponent("BoxBasics4");
                    }

                    // Called on the server with the window id and the player inventory. It wraps
                    // pos in a new PacketBuffer over an unpooled Netty buffer, so GuiContainerMod
                    // gets a buffer built from the same position on this side too.
                    public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
                        return new BoxBasics4Gui.GuiContainerMod(id, inventory, (new PacketBuffer(Unpooled.buffer())).func_179255_a(pos));
                    }
                }, pos);
            }

        }
    }
}
