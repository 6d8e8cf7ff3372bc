// Stand-in for Minecraft's TextureSheetParticle, not the game's code: it keeps its current sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	protected TextureAtlasSprite f_108321_;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	protected void m_108337_(TextureAtlasSprite sprite) {
		f_108321_ = sprite;
	}

	public void m_108335_(SpriteSet sprites) {
		m_108337_(sprites.m_7102_(f_107223_));
	}

	/** Stand-in reader of the current sprite. */
	public TextureAtlasSprite sprite() {
		return f_108321_;
	}
}
