/*
 * Checks what loading the mod leaves in the shared test game: how many ob_core entries three Forge
 * registries hold, that the common config file is written with its defaults and reads edited
 * values back, and that the config is still registered when a plain file stands where its folder
 * should be.
 */
package net.midelix.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig.Type;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadingTest {
	@BeforeAll
	static void start() {
		TestGame.start();
	}

	/**
	 * Counts only keys whose namespace is ob_core, so vanilla entries in the same registry do not
	 * change the totals.
	 */
	private static long modEntries(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("ob_core")).count();
	}

	@Test
	void registersSoundsParticleTypesAndEffects() {
		assertEquals(13, modEntries(ForgeRegistries.SOUND_EVENTS));
		assertEquals(3, modEntries(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(10, modEntries(ForgeRegistries.MOB_EFFECTS));
		assertTrue(ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation("ob_core:health_boost")));
		assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(new ResourceLocation("ob_core:blood")));
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("ob_core:entity.hilda.ko")));
	}

	@Test
	void configFileIsWrittenAndReadBack() throws Exception {
		Path file = TestGame.GAME_DIR.resolve("config/Midelix Collection/ob-core.toml");
		String text = Files.readString(file);
		assertTrue(text.contains("[Gameplay]"), text);
		assertTrue(text.contains("#Chance to apply the Massacre effect to hostile mob (Page I+)"), text);
		assertTrue(text.contains("monsterMassacreChance = 0.01"), text);

		// The file is edited on disk and the COMMON configs are reloaded from the config
		// directory, so the 0.3 asserted next can only have come from the file.
		Files.writeString(file, text.replace("monsterMassacreChance = 0.01", "monsterMassacreChance = 0.3"));
		ConfigTracker.INSTANCE.loadConfigs(Type.COMMON, FMLPaths.CONFIGDIR.get());
		assertEquals(0.3, ModConfig.Holder.monsterMassacreChance.get());
		// Restores the default, because the config value is shared by every test in the JVM.
		ModConfig.Holder.monsterMassacreChance.set(0.01);
	}

	@Test
	void plainFileInPlaceOfTheConfigFolderIsLoggedAndTheConfigStillRegistered() throws Exception {
		Path otherGame = Path.of("target/test-game-plain-file").toAbsolutePath();
		// A second game directory keeps this test away from the shared one; leftovers from an
		// earlier run are cleared first.
		TestGame.deleteTree(otherGame);
		FMLPaths.loadAbsolutePaths(otherGame);
		try {
			// The text file takes the name the config folder needs, so creating that folder has to
			// fail.
			Files.writeString(otherGame.resolve("config/Midelix Collection"), "not a folder");
			// Counting before and after shows that exactly one config was added despite the
			// failure.
			int before = ConfigTracker.INSTANCE.configs().size();
			ModConfig.setup();
			assertTrue(TestGame.WARNINGS.contains("Failed to create Midelix Collection config directory"), TestGame.WARNINGS.toString());
			assertEquals(before + 1, ConfigTracker.INSTANCE.configs().size());
			assertEquals("Midelix Collection/ob-core.toml", ConfigTracker.INSTANCE.configs().get(before).getFileName());
		} finally {
			// Points FMLPaths back at the shared directory even when an assertion fails, so later
			// tests read and write there.
			FMLPaths.loadAbsolutePaths(TestGame.GAME_DIR);
		}
	}
}
