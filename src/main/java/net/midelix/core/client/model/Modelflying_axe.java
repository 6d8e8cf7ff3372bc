/*
 * Entity model for the flying axe. createBodyLayer builds a root part, axe, with no cubes of its
 * own, and one child, axe2, made of twenty cubes, then bakes them on a 32 by 32 texture. The
 * constructor keeps the baked axe part, and m_7695_ draws it, which also draws the child. m_6973_
 * is empty, so the pose never changes.
 */
package net.midelix.core.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

// Geometry and the 32x32 texture size from the older entity/renderer/FlyingAxeRenderer.

public class Modelflying_axe<T extends Entity> extends EntityModel<T> {
	/**
	 * Key of the baked layer: namespace ob_core, path modelflying_axe, layer main; whatever builds
	 * this model from a baked root must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ob_core", "modelflying_axe"), "main");
	public final ModelPart axe;

	public Modelflying_axe(ModelPart root) {
		// The string must match the "axe" part added in createBodyLayer, or no part of that name
		// is found.
		this.axe = root.m_171324_("axe");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The root's pose sets its pivot at (0, 18, 0); the child's pose is relative to it, so
		// axe2's pivot lands at y 18 - 7 = 11.
		PartDefinition axe = partdefinition.m_171599_("axe", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 18.0F, 0.0F));
		// The child sits 7 units above the root's pivot and turns 90 degrees around Y; each cube is
		// one unit thick in X.
		axe.m_171599_("axe2", CubeListBuilder.m_171558_()
				.m_171514_(19, 15).m_171488_(-0.5F, -6.0F, 6.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(13, 19).m_171488_(-0.5F, -2.0F, 6.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(3, 10).m_171488_(-0.5F, -6.0F, 5.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(15, 6).m_171488_(-0.5F, -5.0F, 4.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 0).m_171488_(-0.5F, -8.0F, 4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 0).m_171488_(-0.5F, -9.0F, 3.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(4, 0).m_171488_(-0.5F, -9.0F, 2.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-0.5F, -9.0F, 1.0F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(19, 8).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(19, 4).m_171488_(-0.5F, 0.0F, -1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 18).m_171488_(-0.5F, 1.0F, -2.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 17).m_171488_(-0.5F, 2.0F, -3.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 17).m_171488_(-0.5F, 3.0F, -4.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 16).m_171488_(-0.5F, 4.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(19, 12).m_171488_(-0.5F, 5.0F, -6.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 0).m_171488_(-0.5F, -9.0F, 0.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(15, 13).m_171488_(-0.5F, -8.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(11, 9).m_171488_(-0.5F, -7.0F, -2.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(7, 10).m_171488_(-0.5F, -6.0F, -3.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 0).m_171488_(-0.5F, -5.0F, -4.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -7.0F, 0.0F, 0.0F, 1.5708F, 0.0F));
		// Each cube here is 1 by h by 1, so its texture box is 4 columns wide and h + 1 rows tall;
		// the cube at (20, 0) reaches u 24, and the one at (18, 18) with height 3 reaches v 22, so
		// all of them fit in 32 x 32.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Left empty: none of the entity's arguments are read, so this model never changes either
	 * part's pose itself.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * The light, overlay, color and alpha arguments pass through to the root unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is drawn; axe2 is drawn through it as its child.
		axe.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
