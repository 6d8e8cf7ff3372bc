/*
 * Binds the shared entity type to a MobRenderer over a SlimeModel with zero shadow size, whose
 * texture is ob_core:textures/empty.png for any entity. EnergyHorizontal3CreatorEntity's
 * constructor registers this handler on the mod event bus, and the binding happens when the model
 * registry event fires.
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
import net.midelix.core.entity.EnergyHorizontal3CreatorEntity;

@OnlyIn(Dist.CLIENT)
public class EnergyHorizontal3CreatorRenderer {
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Registered as a factory, so a renderer is made from each render manager handed in.
			RenderingRegistry.registerEntityRenderingHandler(EnergyHorizontal3CreatorEntity.entity, renderManager -> {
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
