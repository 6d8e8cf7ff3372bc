// Stand-in for Forge's IConfigSpec, not Forge's code.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec<T extends IConfigSpec<T>> {
	/** Fills in missing or invalid values with their defaults and comments; true when something changed. */
	boolean correct(CommentedConfig config);

	void acceptConfig(CommentedConfig config);
}
