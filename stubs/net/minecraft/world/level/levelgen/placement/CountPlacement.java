// Stand-in for Minecraft's CountPlacement, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class CountPlacement extends PlacementModifier {
	private final int count;

	private CountPlacement(int count) {
		this.count = count;
	}

	/** That many attempts per chunk. */
	public static CountPlacement m_191628_(int count) {
		return new CountPlacement(count);
	}
}
