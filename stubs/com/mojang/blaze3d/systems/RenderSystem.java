// Stand-in for Minecraft's RenderSystem, not the game's code: it only keeps the render state that
// draw calls would use (bound shader textures, shader colour, blend); nothing is rendered.
package com.mojang.blaze3d.systems;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	/** OpenGL blend factors, as the game passes them. */
	public static final int GL_ZERO = 0, GL_ONE = 1, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771;

	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
	private static boolean blend;
	private static int blendSrc = GL_ONE;
	private static int blendDst = GL_ZERO;

	public static void m_157429_(float red, float green, float blue, float alpha) {
		shaderColor[0] = red;
		shaderColor[1] = green;
		shaderColor[2] = blue;
		shaderColor[3] = alpha;
	}

	public static void m_69478_() {
		blend = true;
	}

	public static void m_69461_() {
		blend = false;
	}

	public static void m_69453_() {
		blendSrc = GL_SRC_ALPHA;
		blendDst = GL_ONE_MINUS_SRC_ALPHA;
	}

	public static void m_157456_(int slot, ResourceLocation texture) {
		shaderTextures[slot] = texture;
	}

	/** The texture bound at that shader slot, null when none was bound. */
	@Nullable
	public static ResourceLocation getShaderTexture(int slot) {
		return shaderTextures[slot];
	}

	public static float[] getShaderColor() {
		return shaderColor.clone();
	}

	public static boolean isBlendEnabled() {
		return blend;
	}

	/** The blend function as {source factor, destination factor}. */
	public static int[] getBlendFunc() {
		return new int[] {blendSrc, blendDst};
	}
}
