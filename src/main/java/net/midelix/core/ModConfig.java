/*
 * Declares the mod's config and registers it with Forge. Holder's static block builds a spec with
 * one bounded double in a "Gameplay" section. setup makes a "Midelix Collection" folder in the
 * Forge config directory and registers that spec as a COMMON config in a file inside it.
 */
package net.midelix.core;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

public class ModConfig
{
    public static class Holder {
        public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
        public static final ForgeConfigSpec SERVER_SPEC;

        public static final ForgeConfigSpec.DoubleValue monsterMassacreChance;

        static {
            // push and pop must pair so the value sits in the "Gameplay" section.
            BUILDER.push("Gameplay");
                // Defaults to 0.01 and is limited to the range 0 to 1; worldRestart marks the
                // value as taking effect only after a world restart.
                monsterMassacreChance = BUILDER
                        .comment("Chance to apply the Massacre effect to hostile mob (Page I+)")
                        .worldRestart().defineInRange("monsterMassacreChance", 0.01, 0, 1);
            BUILDER.pop();

            // build runs after every value is defined, so the spec holds them all.
            SERVER_SPEC = BUILDER.build();
        }
    }

    public static void setup()
    {
        final Path configPath = FMLPaths.CONFIGDIR.get();
        final Path collectionConfigPath = Paths.get(configPath.toAbsolutePath().toString(), "Midelix Collection");

        try {
            // createDirectory makes only this one folder and throws if anything already exists at
            // the path.
            Files.createDirectory(collectionConfigPath);
        } catch (FileAlreadyExistsException e) {
            // An existing folder is fine; an existing plain file at that path is logged.
            if (!Files.isDirectory(collectionConfigPath))
                ObCoreMod.LOGGER.warn("Failed to create Midelix Collection config directory", e);
        } catch (IOException e) {
            ObCoreMod.LOGGER.warn("Failed to create Midelix Collection config directory", e);
        }

        // Registration still runs if the folder could not be made; the file name is relative to
        // the config directory and matches the folder above.
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, Holder.SERVER_SPEC, "Midelix Collection/ob-core.toml");
    }
}
