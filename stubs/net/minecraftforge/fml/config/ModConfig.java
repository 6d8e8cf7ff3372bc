// Stand-in for Forge's ModConfig, not Forge's code.
package net.minecraftforge.fml.config;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER
	}

	private final Type type;
	private final IConfigSpec<?> spec;
	private final String fileName;
	private Path fullPath;

	/**
	 * modId is dropped; Forge keeps it for getModId().
	 */
	public ModConfig(Type type, IConfigSpec<?> spec, String modId, String fileName) {
		this.type = type;
		this.spec = spec;
		this.fileName = fileName;
	}

	public Type getType() {
		return type;
	}

	public String getFileName() {
		return fileName;
	}

	public Path getFullPath() {
		return fullPath;
	}

	/** Reads the TOML file under configDir (creating it when absent), corrects it against the spec and saves it. */
	void load(Path configDir) {
		fullPath = configDir.resolve(fileName);
		CommentedFileConfig file = CommentedFileConfig.builder(fullPath).sync().preserveInsertionOrder().onFileNotFound(FileNotFoundAction.CREATE_EMPTY).build();
		file.load();
		spec.correct(file);
		file.save();
		spec.acceptConfig(file);
	}
}
