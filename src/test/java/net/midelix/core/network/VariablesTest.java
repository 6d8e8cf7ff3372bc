/*
 * Tests the mod's world-wide (map) variables and per-player variables. It checks that the Hilda
 * spawn procedure raises the map page, that values reach the client, that they are written to and
 * read back from saved data, and that they survive a respawn. It also checks that the map page and
 * the configured chance decide whether a spawning hostile mob gets the massacre effect. Server
 * values are compared with the client copies held on the shared Minecraft instance, and the packet
 * handler's delivered list shows when nothing was sent.
 */
package net.midelix.core.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.midelix.core.ModConfig;
import net.midelix.core.ObCoreMod;
import net.midelix.core.TestGame;
import net.midelix.core.init.ObCoreModMobEffects;
import net.midelix.core.network.ObCoreModVariables.MapVariables;
import net.midelix.core.network.ObCoreModVariables.PlayerVariables;
import net.midelix.core.procedures.HildaSpawnProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

class VariablesTest {
	@BeforeAll
	static void start() {
		TestGame.start();
	}

	private static PlayerVariables variables(Player player) {
		// Gets the player's variable capability with no side. orElse(null) means a missing
		// capability shows up as a NullPointerException at the caller's field access.
		return player.getCapability(ObCoreModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void hildaSpawnRaisesTheMapPageOnceAndSyncsIt() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		// Joins a player, so the sync has a client to reach. The second assertion reads the client
		// level's copy.
		Connection.join(server, "Alex");
		HildaSpawnProcedure.execute(level);
		assertEquals(1, MapVariables.get(level).globalMapPage);
		assertEquals(1, MapVariables.get(Minecraft.m_91087_().f_91073_).globalMapPage);

		MapVariables.get(level).globalMapPage = 3;
		// The delivered count is taken after the page is set to 3. An equal count after the second
		// spawn shows that no packet was sent, while the page stays at 3 instead of being reset to
		// 1.
		int sent = ObCoreMod.PACKET_HANDLER.delivered.size();
		HildaSpawnProcedure.execute(level);
		assertEquals(3, MapVariables.get(level).globalMapPage);
		assertEquals(sent, ObCoreMod.PACKET_HANDLER.delivered.size());
	}

	@Test
	void hildaLineIsSyncedSavedAndKeptOnRespawn() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = Connection.join(server, "Alex");
		variables(player).hildaLine = 1;
		// The sync pushes the server value to the copy held by the client player.
		variables(player).syncPlayerVariables(player);
		assertEquals(1, variables(Minecraft.m_91087_().f_91074_).hildaLine);

		// Writes the whole player to a tag and loads it into a new player of the same name, so the
		// value has to travel through the save tag.
		CompoundTag saved = player.m_20240_(new CompoundTag());
		ServerPlayer loaded = new ServerPlayer(server, server.m_129783_(), "Alex");
		loaded.m_20258_(saved);
		assertEquals(1, variables(loaded).hildaLine);

		// Zeroes the client copy, so the last assertion shows that the respawn sent the value
		// again, rather than the old client value surviving.
		variables(Minecraft.m_91087_().f_91074_).hildaLine = 0;
		// The new player object has to receive hildaLine from the old one.
		ServerPlayer respawned = server.respawn(player, false);
		assertEquals(1, variables(respawned).hildaLine);
		assertEquals(1, variables(Minecraft.m_91087_().f_91074_).hildaLine);
	}

	@Test
	void mapVariablesSurviveSavingAndLoadingTheOverworldData() {
		ServerLevel level = new MinecraftServer().m_129783_();
		MapVariables before = MapVariables.get(level);
		before.runeStorm = true;
		before.runesFound = 2;
		before.syncData(level);
		// Reloading builds a new MapVariables, which assertNotSame checks, so the values that
		// follow come from the saved data.
		level.saveAndReloadData();
		MapVariables after = MapVariables.get(level);
		assertNotSame(before, after);
		assertTrue(after.runeStorm);
		assertEquals(2, after.runesFound);
	}

	@Test
	void hostileMobsGetMassacreByChanceFromPageOne() {
		ServerLevel level = new MinecraftServer().m_129783_();
		try {
			// With the chance at 1.0, the first zombie still gets no effect, because the page has
			// not yet been raised to 1.
			ModConfig.Holder.monsterMassacreChance.set(1.0);
			Zombie early = new Zombie(EntityType.f_20501_, level);
			level.m_7967_(early);
			assertFalse(early.m_21023_(ObCoreModMobEffects.MASSACRE.get()));

			MapVariables.get(level).globalMapPage = 1;
			Zombie zombie = new Zombie(EntityType.f_20501_, level);
			// Attack damage is read before the zombie is added, so a higher value afterwards shows
			// the effect was applied when the zombie joined the level.
			double damage = zombie.m_21133_(Attributes.f_22281_);
			level.m_7967_(zombie);
			assertTrue(zombie.m_21023_(ObCoreModMobEffects.MASSACRE.get()));
			assertTrue(zombie.m_21133_(Attributes.f_22281_) > damage);

			// With the chance at 0.0 the effect is never applied, even on page 1.
			ModConfig.Holder.monsterMassacreChance.set(0.0);
			Zombie lucky = new Zombie(EntityType.f_20501_, level);
			level.m_7967_(lucky);
			assertFalse(lucky.m_21023_(ObCoreModMobEffects.MASSACRE.get()));
		} finally {
			// The config holder is static and shared, so the chance is reset to 0.01 to keep this
			// test's values out of the other tests.
			ModConfig.Holder.monsterMassacreChance.set(0.01);
		}
	}
}
