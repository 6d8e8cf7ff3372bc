/*
 * Maps the AncientPaladinEntity type to a renderer that draws a slime model with a fixed texture
 * and no shadow. The mapping is made when a ModelRegistryEvent reaches this handler.
 */
package net.midelix.core.entity.renderer;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SlimeModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.midelix.core.entity.AncientPaladinEntity;

@OnlyIn(Dist.CLIENT) public class AncientPaladinRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(AncientPaladinEntity.entity, renderManager -> {
				// The slime model is built with 0 and the shadow size is 0f, and every entity of
				// this type gets the same texture path.
				return new MobRenderer(renderManager, new SlimeModel(0), 0f) {
					@Override

					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ob_core:textures/empty.png");
					}
				};
			});
		}
	}
}
