// Stand-in for Minecraft's BufferBuilder, not the game's code: it records what would be drawn. Every
// model part drawn into it is kept, in drawing order, with the render type (texture) the buffer was
// begun with, the part's pose at that moment and the pose stack's transforms.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.RenderType;

public class BufferBuilder implements VertexConsumer {
	public record DrawnPart(@Nullable RenderType renderType, ModelPart part, PartPose partPose, List<PoseStack.Transform> transforms, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	public final List<DrawnPart> drawnParts = new ArrayList<>();
	@Nullable
	private RenderType renderType;

	/**
	 * The capacity is ignored here, unlike the game, which allocates its buffer from it.
	 */
	public BufferBuilder(int capacity) {
	}

	/** Starts drawing with that render type: the following parts are recorded with it. */
	public void begin(@Nullable RenderType renderType) {
		this.renderType = renderType;
	}

	@Override
	public void drawPart(ModelPart part, PoseStack.Pose pose, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		drawnParts.add(new DrawnPart(renderType, part, part.m_171308_(), pose.transforms(), packedLight, packedOverlay, red, green, blue, alpha));
	}
}
