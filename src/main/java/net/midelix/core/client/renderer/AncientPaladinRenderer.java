package net.midelix.core.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.midelix.core.entity.AncientPaladinEntity;

/**
 * The paladin is drawn as nothing visible, as the older renderer did: no model, no shadow and the
 * empty texture.
 */
public class AncientPaladinRenderer extends EntityRenderer<AncientPaladinEntity> {
	public AncientPaladinRenderer(EntityRendererProvider.Context context) {
		super(context);
		// A shadow radius of 0 draws no shadow.
		this.f_114477_ = 0f;
	}

	@Override
	public ResourceLocation m_5478_(AncientPaladinEntity entity) {
		// A new location is built on every call; the file must exist in the ob_core textures
		// folder.
		return new ResourceLocation("ob_core:textures/empty.png");
	}
}
