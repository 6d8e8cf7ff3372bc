/*
 * Builds the one game that every test shares. The static initializer runs the first time the class
 * is touched. It wipes and reuses a game directory and routes warning log messages into a list
 * that tests can inspect. It then loads the mods for the client side.
 */
package net.midelix.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;

/** Starts the mod once per test JVM, as the game does, in a fresh game directory under target/. */
public final class TestGame {
	public static final Path GAME_DIR = Path.of("target/test-game").toAbsolutePath();
	/**
	 * Copy-on-write, so log events can be added from any thread while a test reads the list.
	 */
	public static final List<String> WARNINGS = new CopyOnWriteArrayList<>();

	static {
		deleteTree(GAME_DIR);
		// Paths are set before the mods load, so config files land under GAME_DIR.
		FMLPaths.loadAbsolutePaths(GAME_DIR);
		LoggerContext context = (LoggerContext) LogManager.getContext(false);
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				if (event.getLevel() == Level.WARN)
					WARNINGS.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		context.getConfiguration().getRootLogger().addAppender(appender, Level.WARN, null);
		// The root logger drops info and debug output, and the appender keeps only WARN-level
		// events.
		context.getConfiguration().getRootLogger().setLevel(Level.WARN);
		context.updateLoggers();
		ModLoader.loadMods(Dist.CLIENT);
	}

	public static void start() {
	}

	public static void deleteTree(Path dir) {
		// A directory that does not exist needs no deletion.
		if (!Files.exists(dir))
			return;
		try (Stream<Path> paths = Files.walk(dir)) {
			// Reverse order puts every child before its parent, so each folder is already empty
			// when it is deleted.
			paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
