// Stand-in for Minecraft's OverlayTexture, not the game's code: only the packed "no overlay" value.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** u 0 (no white flash) and v 10 (no red hurt tint), packed as u | v << 16. */
	public static final int f_118083_ = 10 << 16;
}
