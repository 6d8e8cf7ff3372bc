// Stand-in for FML's FMLPaths, not Forge's code.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR(""), CONFIGDIR("config");

	private static Path gameDir = Path.of("").toAbsolutePath();
	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	/** Points every path at the given game directory and creates the folders (FML does this once at start). */
	public static void loadAbsolutePaths(Path rootPath) {
		gameDir = rootPath.toAbsolutePath().normalize();
		try {
			Files.createDirectories(CONFIGDIR.get());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Path get() {
		return relative.isEmpty() ? gameDir : gameDir.resolve(relative);
	}
}
