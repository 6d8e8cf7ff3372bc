/*
 * Loads the mod once outside the game and prints what it registered. It sets the run paths, loads
 * mods for the client side, then walks every registry in ForgeRegistries.ALL and prints the
 * "ob_core" keys. Last, it lists each config that ConfigTracker holds.
 */
package net.midelix.example;

import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/** Starts the mod in the stand-in host as the game would, then prints what it registered. */
public class StartMod {
	public static void main(String[] args) {
		// The first argument, when given, is the run directory; with none, target/run is used.
		FMLPaths.loadAbsolutePaths(Path.of(args.length > 0 ? args[0] : "target/run"));
		ModLoader.loadMods(Dist.CLIENT);
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
			System.out.println(registry.getRegistryName() + ":");
			// Only keys whose m_135827_ equals "ob_core" are printed, sorted, each indented two
			// spaces under its registry's name.
			registry.getKeys().stream().filter(id -> id.m_135827_().equals("ob_core")).sorted().forEach(id -> System.out.println("  " + id));
		}
		for (ModConfig config : ConfigTracker.INSTANCE.configs())
			System.out.println("config " + config.getType() + ": " + config.getFullPath());
	}
}
