// Stand-in for Minecraft's RenderSystem, not the game's code: it only keeps the render state that
// draw calls would use (bound shader textures, blend); nothing is rendered.
package com.mojang.blaze3d.systems;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	private static boolean blend;

	/**
	 * The colour is dropped here, whereas the game keeps it as shader state for later draws.
	 */
	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
		blend = true;
	}

	public static void m_69461_() {
		blend = false;
	}

	public static void m_69453_() {
	}

	public static void m_157456_(int slot, ResourceLocation texture) {
		shaderTextures[slot] = texture;
	}

	/** The texture bound at that shader slot, null when none was bound. */
	@Nullable
	public static ResourceLocation getShaderTexture(int slot) {
		return shaderTextures[slot];
	}

	public static boolean isBlendEnabled() {
		return blend;
	}
}
