// Stand-in for Minecraft's CreativeModeTab (with Forge's constructor), not the game's code.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public abstract class CreativeModeTab {
	public static final List<CreativeModeTab> f_40748_ = new ArrayList<>();
	private ItemStack iconItemStack = ItemStack.f_41583_;

	/**
	 * The label is dropped here; Minecraft's keeps it.
	 */
	public CreativeModeTab(String label) {
		f_40748_.add(this);
	}

	public ItemStack m_40787_() {
		if (iconItemStack.m_41619_())
			iconItemStack = m_6976_();
		return iconItemStack;
	}

	public abstract ItemStack m_6976_();

	public boolean hasSearchBar() {
		return false;
	}
}
