// Stand-in for Minecraft's Inventory, not the game's code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) {
		f_35978_ = player;
	}

	private List<ItemStack> listFor(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private int indexFor(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		// A slot past 40 throws in this stub, while Minecraft returns the empty stack.
		return listFor(slot).get(indexFor(slot));
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		// A slot past 40 throws in this stub, while Minecraft ignores the write.
		listFor(slot).set(indexFor(slot), stack);
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/**
	 * The body is empty in this stub, while Minecraft adds one to the inventory's change counter.
	 */
	@Override
	public void m_6596_() {
	}

	/** Removes up to maxCount matching items from the inventory, the craft slots and the carried stack; 0 only counts. */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		boolean dryRun = maxCount == 0;
		int removed = clear(this, predicate, maxCount, dryRun);
		removed += clear(craftSlots, predicate, maxCount - removed, dryRun);
		ItemStack carried = f_35978_.f_36096_.m_142621_();
		removed += clear(carried, predicate, maxCount - removed, dryRun);
		if (carried.m_41619_())
			f_35978_.f_36096_.m_142503_(ItemStack.f_41583_);
		return removed;
	}

	private static int clear(Container container, Predicate<ItemStack> predicate, int maxCount, boolean dryRun) {
		int removed = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			int taken = clear(stack, predicate, maxCount - removed, dryRun);
			if (taken > 0 && !dryRun && stack.m_41619_())
				container.m_6836_(i, ItemStack.f_41583_);
			removed += taken;
		}
		return removed;
	}

	private static int clear(ItemStack stack, Predicate<ItemStack> predicate, int maxCount, boolean dryRun) {
		if (stack.m_41619_() || !predicate.test(stack))
			return 0;
		if (dryRun)
			return stack.m_41613_();
		int taken = maxCount < 0 ? stack.m_41613_() : Math.min(maxCount, stack.m_41613_());
		stack.m_41774_(taken);
		return taken;
	}

	/** Each tick: Forge's armour tick for every worn piece. */
	public void m_36068_() {
		// This stub ticks only the armour, while Minecraft also calls inventoryTick on every
		// non-empty stack.
		for (ItemStack armor : f_35975_)
			if (!armor.m_41619_())
				armor.onArmorTick(f_35978_.f_19853_, f_35978_);
	}
}
