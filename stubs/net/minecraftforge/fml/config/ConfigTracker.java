// Stand-in for Forge's ConfigTracker, not Forge's code.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	private final List<ModConfig> configs = new ArrayList<>();

	public void trackConfig(ModConfig config) {
		// Duplicate file names are all kept, while Forge throws on them.
		configs.add(config);
	}

	public List<ModConfig> configs() {
		return List.copyOf(configs);
	}

	public void loadConfigs(ModConfig.Type type, Path configDir) {
		for (ModConfig config : configs)
			if (config.getType() == type)
				config.load(configDir);
	}
}
