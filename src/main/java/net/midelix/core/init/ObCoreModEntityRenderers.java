/*
 * Client-only mod-bus handler that binds each of the four entity types from ObCoreModEntities to a
 * renderer constructor, so those types must already be registered when RegisterRenderers fires.
 */
package net.midelix.core.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.midelix.core.client.renderer.AncientPaladinRenderer;
import net.midelix.core.client.renderer.FlyingAxeRenderer;
import net.midelix.core.client.renderer.HildaRenderer;
import net.midelix.core.client.renderer.ObsidianShardRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ObCoreModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// All four types registered in ObCoreModEntities have an entry here, including the flying
		// axe, which has no attributes.
		event.registerEntityRenderer(ObCoreModEntities.HILDA.get(), HildaRenderer::new);
		event.registerEntityRenderer(ObCoreModEntities.ANCIENT_PALADIN.get(), AncientPaladinRenderer::new);
		event.registerEntityRenderer(ObCoreModEntities.OBSIDIAN_SHARD.get(), ObsidianShardRenderer::new);
		event.registerEntityRenderer(ObCoreModEntities.FLYING_AXE.get(), FlyingAxeRenderer::new);
	}
}
