// Stand-in for Minecraft's GuiComponent, not the game's code: each blit is recorded, with the texture
// bound at shader slot 0 (RenderSystem) when it was drawn, in the list BLITS that tests read.
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent {
	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, boolean blend) {
	}

	/** Every blit drawn so far, oldest first; a test may clear it. */
	public static final List<Blit> BLITS = new CopyOnWriteArrayList<>();

	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		BLITS.add(new Blit(RenderSystem.getShaderTexture(0), x, y, u, v, width, height, textureWidth, textureHeight, RenderSystem.isBlendEnabled()));
	}

	/** Blit from a 256x256 texture, as the game's widgets use. */
	public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
		m_93133_(poseStack, x, y, u, v, width, height, 256, 256);
	}
}
