/*
 * Drives the runic manual's client screen from a server-side use of the item. It covers the screen
 * that opens, its menu position, the three textures drawn first and the seven buttons. It also
 * covers what the About button, the Credits button and the Escape key do, and an alternative
 * window class built on the same menu. Last, it checks that the Aquamirae download procedure opens
 * a web page.
 */
package net.midelix.core.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.midelix.core.TestGame;
import net.midelix.core.client.gui.ManualHomeScreen;
import net.midelix.core.gui.ManualHomeGuiWindow;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.procedures.BoxAquamiraeDownloadProcedure;
import net.midelix.core.world.inventory.ManualHomeMenu;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.Commands;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

class ManualScreenTest {
	@BeforeAll
	static void start() {
		TestGame.start();
	}

	/**
	 * Joins a player at (3.5, 64, -2.5), puts a runic manual in the main hand and uses it, which
	 * leaves the manual screen open on the client.
	 */
	private static ServerPlayer openManual(MinecraftServer server) {
		ServerPlayer player = Connection.join(server, "Alex");
		player.m_6034_(3.5, 64, -2.5);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ObCoreModItems.RUNIC_MANUAL.get()));
		ObCoreModItems.RUNIC_MANUAL.get().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
		return player;
	}

	private static Button button(Screen screen, String label) {
		// Finds the first button whose label matches exactly, and throws if there is none.
		return screen.m_6702_().stream().filter(w -> w instanceof Button b && b.m_6035_().getString().equals(label)).map(w -> (Button) w).findFirst().orElseThrow();
	}

	/**
	 * Credits has run when three things hold. The player's open menu is back to their own
	 * inventory menu. Four chat lines arrived, the first ending with the thanks heading. The last
	 * performed command is a tellraw sent by that player and containing [And 64 more].
	 */
	private static void assertCreditsReached(MinecraftServer server, ServerPlayer player) {
		assertSame(player.f_36095_, player.f_36096_);
		assertEquals(4, player.receivedMessages.size());
		assertTrue(player.receivedMessages.get(0).getString().endsWith("Special Thanks:"));
		List<Commands.Performed> performed = server.m_129892_().performed;
		Commands.Performed tellraw = performed.get(performed.size() - 1);
		assertTrue(tellraw.command().startsWith("tellraw @s") && tellraw.command().contains("[And 64 more]"));
		assertSame(player, tellraw.source().m_81373_());
	}

	@Test
	void usingTheManualOpensTheBoundScreenWithItsPagesAndButtons() {
		openManual(new MinecraftServer());
		Screen screen = Minecraft.m_91087_().f_91080_;
		ManualHomeMenu menu = ((ManualHomeScreen) screen).m_6262_();
		// The menu holds the player's block position: 3.5 floors to 3 and -2.5 floors to -3.
		assertEquals(List.of(3, 64, -3), List.of(menu.x, menu.y, menu.z));
		GuiComponent.BLITS.clear();
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		// The screen centres a 334 by 236 area, and the three textures below are placed at offsets
		// from its top-left corner.
		int left = (screen.f_96543_ - 334) / 2, top = (screen.f_96544_ - 236) / 2;
		assertEquals(List.of(new GuiComponent.Blit(new ResourceLocation("ob_core:textures/manual_main.png"), left + 150, top + 1, 0, 0, 182, 196, 182, 196, true),
				new GuiComponent.Blit(new ResourceLocation("ob_core:textures/manual_lore.png"), left, top + 1, 0, 0, 147, 196, 147, 196, true),
				new GuiComponent.Blit(new ResourceLocation("ob_core:textures/manual_patreon.png"), left + 45, top + 201, 0, 0, 241, 34, 241, 34, true)),
				GuiComponent.BLITS.subList(0, 3));
		// Seven widgets in all, matching the seven labels checked for the older window.
		assertEquals(7, screen.m_6702_().size());
	}

	@Test
	void creditsPrintsTheThanksAboutDoesNothingAndEscapeCloses() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = openManual(server);
		Screen screen = Minecraft.m_91087_().f_91080_;
		// About leaves the same screen open and sends nothing.
		button(screen, "About").m_5691_();
		assertSame(screen, Minecraft.m_91087_().f_91080_);
		assertTrue(player.receivedMessages.isEmpty() && server.m_129892_().performed.isEmpty());

		button(screen, "Credits").m_5691_();
		assertNull(Minecraft.m_91087_().f_91080_);
		assertCreditsReached(server, player);

		openManual(server);
		// Key code 256 is Escape in GLFW.
		Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
		assertNull(Minecraft.m_91087_().f_91080_);
	}

	@Test
	void olderManualWindowOnTheSameMenuHasTheSameButtons() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = openManual(server);
		Minecraft minecraft = Minecraft.m_91087_();
		ManualHomeMenu menu = ((ManualHomeScreen) minecraft.f_91080_).m_6262_();
		// Built directly on the menu of the screen that is open, so the two window classes can be
		// compared.
		ManualHomeGuiWindow window = new ManualHomeGuiWindow(menu, minecraft.f_91074_.m_150109_(), new TextComponent("Manual"));
		minecraft.m_91152_(window);
		// Labels in order. The three ">" buttons share one label, so button() could only ever find
		// the first of them.
		assertEquals(List.of("About", "Credits", ">", ">", ">", "Wiki", "Patreon"), window.m_6702_().stream().map(w -> ((Button) w).m_6035_().getString()).toList());
		button(window, "Credits").m_5691_();
		assertCreditsReached(server, player);
	}

	@Test
	void aquamiraeDownloadOpensItsPage() {
		// An empty dependency map is enough. Only the scheme of the last opened address is
		// checked.
		BoxAquamiraeDownloadProcedure.executeProcedure(Map.of());
		assertTrue(Util.OPENED_URIS.get(Util.OPENED_URIS.size() - 1).startsWith("https://"));
	}
}
