/*
 * Builds the tabob_special ItemGroup in initElements and publishes it through the static tab
 * field. Each func_78016_d call wraps PatreonBanhammerItem.block in a new ItemStack, and
 * hasSearchBar returns false.
 */
package net.midelix.core.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.midelix.core.ObCoreModElements;
import net.midelix.core.item.PatreonBanhammerItem;

@ObCoreModElements.ModElement.Tag
public class ObSpecialItemGroup extends ObCoreModElements.ModElement {
	/**
	 * Null until initElements runs, because nothing else in this class assigns it.
	 */
	public static ItemGroup tab;

	public ObSpecialItemGroup(ObCoreModElements instance) {
		super(instance, 231);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabob_special") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(PatreonBanhammerItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
