/*
 * Registers the client-side layer definitions for ten model classes during the mod bus's
 * layer-registration event. Each call pairs a model class's static LAYER_LOCATION with a method
 * reference to its createBodyLayer, so the event receives the factory rather than a built layer.
 * Adding a model means adding one such line here.
 */
package net.midelix.core.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.midelix.core.client.model.Modelflying_axe;
import net.midelix.core.client.model.Modelhilda;
import net.midelix.core.client.model.Modelobsidian_chestplate;
import net.midelix.core.client.model.Modelobsidian_helmet;
import net.midelix.core.client.model.Modelobsidian_shard;
import net.midelix.core.client.model.Modelpaladin_boots;
import net.midelix.core.client.model.Modelpaladin_chestplate;
import net.midelix.core.client.model.Modelpaladin_crown;
import net.midelix.core.client.model.Modelpaladin_helmet;
import net.midelix.core.client.model.Modelpaladin_leggings;

/**
 * bus = MOD is needed because EntityRenderersEvent.RegisterLayerDefinitions is fired on the mod
 * event bus, not the game bus. value = Dist.CLIENT keeps this class from being subscribed on a
 * dedicated server, which has no rendering.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ObCoreModModels {

	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The same pattern is used on every line below: the location comes from the model class
		// and createBodyLayer is passed uncalled.
		event.registerLayerDefinition(Modelobsidian_shard.LAYER_LOCATION, Modelobsidian_shard::createBodyLayer);
		event.registerLayerDefinition(Modelpaladin_chestplate.LAYER_LOCATION, Modelpaladin_chestplate::createBodyLayer);
		event.registerLayerDefinition(Modelpaladin_boots.LAYER_LOCATION, Modelpaladin_boots::createBodyLayer);
		event.registerLayerDefinition(Modelflying_axe.LAYER_LOCATION, Modelflying_axe::createBodyLayer);
		event.registerLayerDefinition(Modelhilda.LAYER_LOCATION, Modelhilda::createBodyLayer);
		event.registerLayerDefinition(Modelobsidian_helmet.LAYER_LOCATION, Modelobsidian_helmet::createBodyLayer);
		event.registerLayerDefinition(Modelpaladin_helmet.LAYER_LOCATION, Modelpaladin_helmet::createBodyLayer);
		event.registerLayerDefinition(Modelobsidian_chestplate.LAYER_LOCATION, Modelobsidian_chestplate::createBodyLayer);
		event.registerLayerDefinition(Modelpaladin_leggings.LAYER_LOCATION, Modelpaladin_leggings::createBodyLayer);
		event.registerLayerDefinition(Modelpaladin_crown.LAYER_LOCATION, Modelpaladin_crown::createBodyLayer);
	}
}
