/*
 * Creates the three creative tabs as anonymous CreativeModeTab subclasses when load() is called.
 * The fields stay null until then, so load() must run before any item whose properties name one of
 * these tabs is constructed. Each tab builds its icon stack from an ObCoreModItems entry, and
 * every tab returns false from hasSearchBar.
 */
package net.midelix.core.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ObCoreModTabs {
	public static CreativeModeTab TAB_OB_ESSENTIALS;
	public static CreativeModeTab TAB_OB_LIBRARY;
	public static CreativeModeTab TAB_OB_SPECIAL;

	public static void load() {
		// m_6976_ builds a new stack on each call from ObCoreModItems.MAGIC_DUST.get().
		// RegistryObject.get() throws if the item is not registered yet, so this is only valid
		// after item registration.
		TAB_OB_ESSENTIALS = new CreativeModeTab("tabob_essentials") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(ObCoreModItems.MAGIC_DUST.get());
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};

		TAB_OB_LIBRARY = new CreativeModeTab("tabob_library") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(ObCoreModItems.RUNIC_MANUAL.get());
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};

		TAB_OB_SPECIAL = new CreativeModeTab("tabob_special") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(ObCoreModItems.PATREON_BANHAMMER.get());
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
