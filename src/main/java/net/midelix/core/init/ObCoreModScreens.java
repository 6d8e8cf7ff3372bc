/*
 * On client setup, passes the MANUAL_HOME menu type and the ManualHomeScreen constructor to
 * MenuScreens.m_96206_.
 */
package net.midelix.core.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.midelix.core.client.gui.ManualHomeScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ObCoreModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the call on the main thread after the parallel setup phase, so the
		// registration is not made from a worker thread.
		event.enqueueWork(
				() -> {
					MenuScreens.m_96206_(ObCoreModMenus.MANUAL_HOME, ManualHomeScreen::new);
				});
	}
}
