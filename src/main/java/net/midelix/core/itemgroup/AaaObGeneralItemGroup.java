/*
 * Builds the static ItemGroup named "tabaaaobenergy"... no wait
 */
package net.midelix.core.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.midelix.core.ObCoreModElements;
import net.midelix.core.item.MagicDustItem;

@ObCoreModElements.ModElement.Tag
public class AaaObGeneralItemGroup extends ObCoreModElements.ModElement {
	/**
	 * Stays null until initElements assigns it.
	 */
	public static ItemGroup tab;
	public AaaObGeneralItemGroup(ObCoreModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabaaa_ob_general") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// MagicDustItem.block is read on each call, not when initElements runs, so it must
				// be set by the time this is called.
				return new ItemStack(MagicDustItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
