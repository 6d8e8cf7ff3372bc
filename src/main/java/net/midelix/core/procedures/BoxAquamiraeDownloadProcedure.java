package net.midelix.core.procedures;

import java.util.Map;

import net.minecraft.util.Util;

/**
 * Opens a fixed web page and takes no input.
 */
public class BoxAquamiraeDownloadProcedure {

	/**
	 * The dependencies map is never read, so any map, even an empty one, is accepted.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		Util.func_110647_a().func_195640_a("https://www.curseforge.com/minecraft/mc-mods/ob-aquamirae");
	}

}
