// Stand-in for Minecraft's CubeDeformation, not the game's code.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	final float growX;
	final float growY;
	final float growZ;

	public CubeDeformation(float growX, float growY, float growZ) {
		this.growX = growX;
		this.growY = growY;
		this.growZ = growZ;
	}

	public CubeDeformation(float grow) {
		this(grow, grow, grow);
	}
}
