/*
 * Passes a fixed web address to Util.m_137581_().m_137646_ and ignores the dependencies map.
 */
package net.midelix.core.procedures;

import java.util.Map;

import net.minecraft.Util;

public class BoxAquamiraeDownloadProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		Util.m_137581_().m_137646_("https://www.curseforge.com/minecraft/mc-mods/ob-aquamirae");
	}

}
