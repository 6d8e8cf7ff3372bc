// Stand-in for Minecraft's BiomeFilter, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
	private static final BiomeFilter INSTANCE = new BiomeFilter();

	/** Only where the biome lists the feature. */
	public static BiomeFilter m_191561_() {
		return INSTANCE;
	}
}
