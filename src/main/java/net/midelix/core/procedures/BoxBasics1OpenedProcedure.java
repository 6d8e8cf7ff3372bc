/*
 * Reads world, x, z and entity from the dependency map and calls func_180501_a on the world at (x,
 * 0, z) with BoxHolderBlock's default state. It then runs a playsound command through the entity's
 * command source. Next it looks up the tile entity at that same position and writes fixed stacks
 * into slots 0 to 21 of its item handler, one brace block per slot. Finally, if the entity is a
 * ServerPlayerEntity, it opens a BoxBasics1Gui container through NetworkHooks and sends the same
 * position to the client. The position is rebuilt from x and z at each step, and y is always 0.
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
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.midelix.core.ObCoreMod;
import net.midelix.core.block.BoxHolderBlock;
import net.midelix.core.block.PlatinumBricksBlock;
import net.midelix.core.gui.BoxBasics1Gui;
import net.midelix.core.item.IronGearItem;
import net.midelix.core.item.PlatinumIngotItem;

/**
 * Holds only the static entry point and keeps no state between calls, so each call rebuilds
 * everything from the map it is given.
 */
public class BoxBasics1OpenedProcedure {

	/**
	 * Returns at the first missing dependency, so nothing is placed, filled or opened unless
	 * world, x, z and entity are all non-null; no y value is read at all.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only a key that is absent altogether logs a
		// warning. For example, {world=w, x=null} returns at the x check with no log line.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ObCoreMod.LOGGER.warn("Failed to load dependency world for procedure BoxBasics1Opened!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ObCoreMod.LOGGER.warn("Failed to load dependency x for procedure BoxBasics1Opened!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ObCoreMod.LOGGER.warn("Failed to load dependency z for procedure BoxBasics1Opened!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ObCoreMod.LOGGER.warn("Failed to load dependency entity for procedure BoxBasics1Opened!");
			return;
		}
		// Cast without a type check, so a value of another type throws ClassCastException here
		// rather than being skipped.
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values widen to double and anything else is cast to Double, so a Long or Float
		// value throws ClassCastException. An Integer 12 becomes 12.0, while a Double -3.7 is
		// later truncated toward zero by the (int) casts to -3, not -4.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		// Also cast without an instanceof check; only the GUI step below tests the entity's type.
		Entity entity = (Entity) dependencies.get("entity");
		// Runs before the slot blocks, so the tile entity they look up at the same position is
		// whatever func_180501_a leaves there; the trailing 3 is passed through unchanged.
		world.func_180501_a(new BlockPos((int) x, (int) (0), (int) z), BoxHolderBlock.block.func_176223_P(), 3);
		{
			// The braces scope _ent so that later blocks can reuse short local names.
			Entity _ent = entity;
			// The command runs only when field_72995_K is false and func_73046_m() is non-null.
			// Otherwise this step is skipped and the rest still proceeds. The ~ ~ ~ and @p in the
			// command resolve against the entity's command source, which gets 4 through
			// func_197033_a.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "playsound minecraft:item.book.page_turn player @p ~ ~ ~ 1 1 0");
		}
		{
			// Each slot block repeats this lookup instead of reusing one reference. If no tile
			// entity sits at (x, 0, z), every slot block is skipped and no error is raised.
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				// index and stack are fresh locals in each brace block so the lambda can capture
				// them, because Java only lets a lambda capture effectively final locals.
				int index = 0;
				ItemStack stack = new ItemStack(IronGearItem.block);
				// Passes 2 to func_190920_e. Slot 0 is the only slot given 2, slot 11 gets 8, and
				// every other slot gets 1.
				stack.func_190920_e((int) (2));
				// Passing null as the side asks for the capability without a direction. If the
				// capability is absent, ifPresent does nothing and this slot keeps its old
				// contents.
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					// A handler that is not IItemHandlerModifiable is skipped silently, since a
					// plain IItemHandler has no setStackInSlot. Where it applies, the new stack
					// replaces the slot's old contents instead of being merged with them.
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 1;
				// Slot 1 gets Blocks.field_150462_ai, and the same stack type is written again at
				// slot 12.
				ItemStack stack = new ItemStack(Blocks.field_150462_ai);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 2;
				// Items.field_191525_da fills slots 2, 4, 8 and 10, alternating with
				// Items.field_151042_j in slots 3, 5, 7 and 9.
				ItemStack stack = new ItemStack(Items.field_191525_da);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 3;
				ItemStack stack = new ItemStack(Items.field_151042_j);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 4;
				ItemStack stack = new ItemStack(Items.field_191525_da);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 5;
				ItemStack stack = new ItemStack(Items.field_151042_j);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 6;
				// Slot 6 breaks that alternation with Blocks.field_150350_a, and its count of 1 is
				// set like every other single slot.
				ItemStack stack = new ItemStack(Blocks.field_150350_a);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 7;
				ItemStack stack = new ItemStack(Items.field_151042_j);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 8;
				ItemStack stack = new ItemStack(Items.field_191525_da);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 9;
				ItemStack stack = new ItemStack(Items.field_151042_j);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 10;
				ItemStack stack = new ItemStack(Items.field_191525_da);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 11;
				// Slot 11 is the only stack given a count of 8.
				ItemStack stack = new ItemStack(PlatinumBricksBlock.block);
				stack.func_190920_e((int) (8));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 12;
				ItemStack stack = new ItemStack(Blocks.field_150462_ai);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 13;
				// Blocks.field_196657_h fills slots 13 to 16 and 18 to 21, with PlatinumIngotItem
				// at slot 17 between them.
				ItemStack stack = new ItemStack(Blocks.field_196657_h);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 14;
				ItemStack stack = new ItemStack(Blocks.field_196657_h);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 15;
				ItemStack stack = new ItemStack(Blocks.field_196657_h);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 16;
				ItemStack stack = new ItemStack(Blocks.field_196657_h);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 17;
				ItemStack stack = new ItemStack(PlatinumIngotItem.block);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 18;
				ItemStack stack = new ItemStack(Blocks.field_196657_h);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 19;
				ItemStack stack = new ItemStack(Blocks.field_196657_h);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			if (_te != null) {
				int index = 20;
				ItemStack stack = new ItemStack(Blocks.field_196657_h);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		{
			TileEntity _te = world.func_175625_s(new BlockPos((int) x, (int) (0), (int) z));
			// Slot 21 is the last one written, so all twenty-two stacks only land if the handler
			// has at least 22 slots. How a smaller handler treats a higher index depends on its
			// own implementation.
			if (_te != null) {
				int index = 21;
				ItemStack stack = new ItemStack(Blocks.field_196657_h);
				stack.func_190920_e((int) (1));
				_te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
					IItemHandler itemHandler = ((IItemHandler) capability);
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
				});
			}
		}
		// Only a ServerPlayerEntity gets the screen. Any other entity still gets the placed block,
		// the command step and the filled slots.
		if (entity instanceof ServerPlayerEntity) {
			// The anonymous provider below captures this fresh local, so it has to be effectively
			// final.
			BlockPos pos = new BlockPos((int) x, (int) (0), (int) z);
			// NetworkHooks.openGui writes this third argument into the open-screen packet, so the
			// client receives the block position along with the container id.
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					// Returns the fixed literal title "BoxBasics1" as plain text, not a
					// translation key.
					return new StringTextComponent("BoxBasics1");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// Builds a fresh Netty buffer on the server, writes pos into it with
					// func_179255_a, and hands it to GuiContainerMod. This mirrors the position
					// data the client gets from openGui.
					return new BoxBasics1Gui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
				}
			}, pos);
		}
	}

}
