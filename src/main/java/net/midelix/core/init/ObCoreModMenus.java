package net.midelix.core.init;

import net.midelix.core.world.inventory.ManualHomeMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ObCoreModMenus {
	/**
	 * Entries here are named in the ob_core namespace, so this menu is ob_core:manual_home.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, "ob_core");
	/**
	 * The menu type itself, so screens bind it without get(); the registry entry hands out the same object.
	 */
	public static final MenuType<ManualHomeMenu> MANUAL_HOME = IForgeMenuType.create(ManualHomeMenu::new);
	/**
	 * The supplier must return MANUAL_HOME itself, not a new type, or the static field and the
	 * registry would differ.
	 */
	private static final RegistryObject<MenuType<ManualHomeMenu>> MANUAL_HOME_ENTRY = REGISTRY.register("manual_home", () -> MANUAL_HOME);
}
