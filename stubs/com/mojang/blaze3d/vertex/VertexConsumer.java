// Stand-in for Minecraft's VertexConsumer, not the game's code. The game feeds it vertices; here a model
// part hands it the whole part it would draw (see BufferBuilder, which records them).
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
	/** Receives one model part with cubes, drawn at the given pose, light, overlay and colour. */
	void drawPart(ModelPart part, PoseStack.Pose pose, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
