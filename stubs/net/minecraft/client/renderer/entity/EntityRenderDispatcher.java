// Stand-in for Minecraft's EntityRenderDispatcher, not the game's code: it holds the renderer of each
// entity type, made from the registered providers once the model layers are known.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

	/** Creates the renderers again from EntityRenderers, as the game does when it loads its resources. */
	public void reload(EntityModelSet modelSet) {
		renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(this, modelSet));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		EntityRenderer<?> renderer = renderers.get(entity.m_6095_());
		if (renderer == null)
			throw new IllegalStateException("No renderer registered for " + entity.m_6095_().getRegistryName());
		return (EntityRenderer<? super T>) renderer;
	}
}
