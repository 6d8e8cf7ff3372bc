// Stand-in for Minecraft's Mth, not the game's code.
package net.minecraft.util;

public class Mth {
	/** Linear blend from start (delta 0) to end (delta 1). */
	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
