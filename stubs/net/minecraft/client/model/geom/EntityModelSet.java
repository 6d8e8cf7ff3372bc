// Stand-in for Minecraft's EntityModelSet, not the game's code: it keeps the layer definitions
// registered through Forge's RegisterLayerDefinitions event and bakes them on request.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private Map<ModelLayerLocation, LayerDefinition> roots = Map.of();

	/** Replaces the known layers, as the game does when it loads its resources. */
	public void setRoots(Map<ModelLayerLocation, LayerDefinition> roots) {
		this.roots = new LinkedHashMap<>(roots);
	}

	public ModelPart m_171103_(ModelLayerLocation layer) {
		LayerDefinition definition = roots.get(layer);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return definition.m_171564_();
	}
}
