/*
 * Renders the obsidian shard mob with a model baked from Modelobsidian_shard's layer and a small
 * 0.1-block shadow radius. Every texture request builds a new location pointing to one fixed
 * texture.
 */
package net.midelix.core.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.midelix.core.client.model.Modelobsidian_shard;
import net.midelix.core.entity.ObsidianShardEntity;

public class ObsidianShardRenderer extends MobRenderer<ObsidianShardEntity, Modelobsidian_shard<ObsidianShardEntity>> {
	public ObsidianShardRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelobsidian_shard<>(context.m_174023_(Modelobsidian_shard.LAYER_LOCATION)), 0.1f);
	}

	@Override
	public ResourceLocation m_5478_(ObsidianShardEntity entity) {
		return new ResourceLocation("ob_core:textures/obsidian_shard.png");
	}
}
