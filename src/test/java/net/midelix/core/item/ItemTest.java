/*
 * Checks the mod's items in a test game that TestGame.start() sets up once for the class: which
 * item each tab shows as its icon and which tab each item belongs to, tooltip lines with Shift up
 * and down, the prospector's pick reacting to ore behind the clicked face, and the commands that
 * the mysterious box procedure runs. Two helpers turn a stack's tooltip and a server's log of
 * performed commands into plain string lists, so each test compares whole lists in order. The
 * Shift state lives on the single shared Minecraft instance, so the tooltip test resets it itself.
 */
package net.midelix.core.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.midelix.core.TestGame;
import net.midelix.core.init.ObCoreModBlocks;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModTabs;
import net.midelix.core.procedures.MysteriousBoxRightClickedProcedure;
import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;

class ItemTest {
	@BeforeAll
	static void start() {
		TestGame.start();
	}

	private static List<String> tooltip(ItemStack stack) {
		// Passes no player and the normal (not advanced) flag; each line is reduced to its plain
		// text, so the assertions compare strings rather than components.
		return stack.m_41651_(null, TooltipFlag.Default.NORMAL).stream().map(Component::getString).toList();
	}

	private static List<String> commands(MinecraftServer server) {
		// Reads the server's log of performed commands in the order they ran. The log is not
		// cleared between calls, so a test that checks a second action clears it first.
		return server.m_129892_().performed.stream().map(Commands.Performed::command).toList();
	}

	@Test
	void tabsShowTheirIconsAndItemsCarryTheirTab() {
		assertSame(ObCoreModItems.MAGIC_DUST.get(), ObCoreModTabs.TAB_OB_ESSENTIALS.m_40787_().m_41720_());
		assertSame(ObCoreModItems.RUNIC_MANUAL.get(), ObCoreModTabs.TAB_OB_LIBRARY.m_40787_().m_41720_());
		assertSame(ObCoreModItems.PATREON_BANHAMMER.get(), ObCoreModTabs.TAB_OB_SPECIAL.m_40787_().m_41720_());
		assertSame(ObCoreModTabs.TAB_OB_ESSENTIALS, ObCoreModItems.PLATINUM_BRICKS.get().m_41471_());
		assertSame(ObCoreModTabs.TAB_OB_ESSENTIALS, ObCoreModItems.HILDA.get().m_41471_());
		// The shard has no tab, so its tab is null.
		assertNull(ObCoreModItems.OBSIDIAN_SHARD.get().m_41471_());
	}

	@Test
	void weaponTooltipExpandsWithShiftAndTooltipSystemAddsItsLine() {
		KeyboardHandler keys = Minecraft.m_91087_().f_91068_;
		ItemStack hammer = new ItemStack(ObCoreModItems.PATREON_BANHAMMER.get());
		List<String> lines = tooltip(hammer);
		assertEquals(List.of("Banhammer", "Made for a patron", "Hold Shift to show abilities"), lines);
		// Shift is set on the shared client keyboard. The finally block clears it even if the
		// tooltip call throws, because later tests read the same instance.
		keys.setShiftDown(true);
		try {
			lines = tooltip(hammer);
		} finally {
			keys.setShiftDown(false);
		}
		// With Shift held, the hint line changes to the release text and the two ability lines
		// follow it, in this order.
		assertEquals(List.of("Banhammer", "Made for a patron", "Release Shift to hide abilities", "> On hit: knocks the target away the way you face.", "> 3 second cooldown."), lines);
		assertEquals(List.of("Magic Dust", "Crafting material"), tooltip(new ItemStack(ObCoreModItems.MAGIC_DUST.get())));
		// Cloth shows only its name, with no extra line.
		assertEquals(List.of("Cloth"), tooltip(new ItemStack(ObCoreModItems.CLOTH.get())));
	}

	@Test
	void prospectorsPickFindsOreBehindTheClickedFace() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.addPlayer("prospector");
		ServerLevel level = server.m_129783_();
		level.m_46597_(new BlockPos(4, 20, 0), ObCoreModBlocks.DEEPSLATE_PLATINUM_ORE.get().m_49966_());
		ItemStack pick = new ItemStack(ObCoreModItems.PROSPECTORS_PICK.get());
		// The clicked face points west and the ore sits four blocks east of the clicked block, at
		// x=4 on the same row, so it lies behind that face.
		pick.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, pick, new BlockPos(0, 20, 0), Direction.WEST));
		// One use leaves a damage value of 1.
		assertEquals(1, pick.m_41773_());
		assertEquals(1, level.sentParticles.size());
		// A find plays the pick's own sound and then the experience-orb pickup sound, in that
		// order.
		assertEquals(List.of("playsound ob_core:item.prospectors_pick.use player @a ~0.5 ~0.5 ~0.5 1 1 0", "playsound minecraft:entity.experience_orb.pickup player @a ~0.5 ~0.5 ~0.5 1 1 0"), commands(server));

		// Clears the log so that the second use is checked on its own.
		server.m_129892_().performed.clear();
		// At y=40 nothing was placed behind the face. The particle count stays at one, so the miss
		// sends no particle, and only the use sound is logged.
		pick.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, pick, new BlockPos(0, 40, 0), Direction.WEST));
		assertEquals(1, level.sentParticles.size());
		assertEquals(List.of("playsound ob_core:item.prospectors_pick.use player @a ~0.5 ~0.5 ~0.5 1 1 0"), commands(server));
	}

	@Test
	void mysteriousBoxStopsTheMusicAndPlaysItsTune() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.addPlayer("opener");
		// The procedure takes its inputs as a map keyed by name; only the entity is given here.
		MysteriousBoxRightClickedProcedure.executeProcedure(Map.of("entity", player));
		// The stop command must come before the play command.
		assertEquals(List.of("stopsound @p music", "playsound ob_core:item.box music @p ~ ~ ~"), commands(server));
	}
}
