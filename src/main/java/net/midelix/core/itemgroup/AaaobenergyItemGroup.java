/*
 * Builds a static ItemGroup named "tabaaaobenergy" when initElements runs; its func_78016_d yields
 * an EnergyBattery2Block stack and it has no search bar.
 */
package net.midelix.core.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.midelix.core.ObCoreModElements;
import net.midelix.core.block.EnergyBattery2Block;

@ObCoreModElements.ModElement.Tag
public class AaaobenergyItemGroup extends ObCoreModElements.ModElement {
	/**
	 * Stays null until initElements assigns it.
	 */
	public static ItemGroup tab;
	public AaaobenergyItemGroup(ObCoreModElements instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabaaaobenergy") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// EnergyBattery2Block.block is read on each call, not when initElements runs, so
				// it must be set by the time this is called.
				return new ItemStack(EnergyBattery2Block.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
