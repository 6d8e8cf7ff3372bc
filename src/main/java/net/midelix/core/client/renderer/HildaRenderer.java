/*
 * Renders the Hilda mob with a model baked from Modelhilda's layer and a 0.5-block shadow radius.
 * Each texture request builds a new location for the same fixed texture.
 */
package net.midelix.core.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.midelix.core.client.model.Modelhilda;
import net.midelix.core.entity.HildaEntity;

public class HildaRenderer extends MobRenderer<HildaEntity, Modelhilda<HildaEntity>> {
	public HildaRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelhilda<>(context.m_174023_(Modelhilda.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(HildaEntity entity) {
		return new ResourceLocation("ob_core:textures/hilda.png");
	}
}
