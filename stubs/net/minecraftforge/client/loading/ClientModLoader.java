// Stand-in for Forge's ClientModLoader, not Forge's code: the client's part of loading, after client
// setup, in the game's order: model layers, entity renderers, particle providers; then the layers
// are baked into the client's model set and the entity renderers are made from them.
package net.minecraftforge.client.loading;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class ClientModLoader {
	public static void finishLoading(IEventBus modBus) {
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new ParticleFactoryRegisterEvent());
		Minecraft minecraft = Minecraft.m_91087_();
		Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
		layers.layers().forEach((location, supplier) -> roots.put(location, supplier.get()));
		minecraft.m_167973_().setRoots(roots);
		minecraft.m_91290_().reload(minecraft.m_167973_());
	}
}
