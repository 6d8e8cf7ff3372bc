// Stand-in for Minecraft's InSquarePlacement, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
	private static final InSquarePlacement INSTANCE = new InSquarePlacement();

	/** Random x and z inside the chunk. */
	public static InSquarePlacement m_191715_() {
		return INSTANCE;
	}
}
