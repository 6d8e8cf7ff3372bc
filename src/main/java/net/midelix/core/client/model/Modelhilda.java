/*
 * Defines a jointed humanoid model with a chained five-strand hair tail, then poses it on every
 * animation update. createBodyLayer builds the part tree and its 128x64 texture layout. The
 * constructor fetches each named part out of the baked tree into a field. m_6973_ mixes idle,
 * movement and one attack pose, all computed by Hekate, into rotation values on those fields.
 * m_7695_ then draws everything through the root part.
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
import net.midelix.core.Hekate;

// Current size 128x64 px.
// Central part ( Node Top ) position values: 0, 12, 150

public class Modelhilda<T extends Entity> extends EntityModel<T> {
	/**
	 * Registration key pairing the "ob_core" namespace with the "main" layer; the renderer side
	 * must use this same key to fetch the layer built by createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ob_core", "modelhilda"), "main");
	public final ModelPart main;
	public final ModelPart head;
	public final ModelPart body_top;
	public final ModelPart body_top2;
	public final ModelPart body_bottom;
	public final ModelPart left_booby;
	public final ModelPart right_booby;
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart left_leg;
	public final ModelPart right_leg;
	public final ModelPart left_arm_bottom;
	public final ModelPart right_arm_bottom;
	public final ModelPart left_leg_bottom;
	public final ModelPart right_leg_bottom;
	public final ModelPart hair1;
	public final ModelPart hair2;
	public final ModelPart hair3;
	public final ModelPart hair4;
	public final ModelPart hair5;

	/**
	 * Each lookup takes a part from the one fetched before it, so a parent must be read before its
	 * children. Every string must match a name given in createBodyLayer. The rotated booby cubes
	 * are not kept as fields; they follow their pivot parts.
	 */
	public Modelhilda(ModelPart root) {
		this.main = root.m_171324_("main");
		this.body_top = main.m_171324_("body_top");
		this.body_top2 = body_top.m_171324_("body_top2");
		this.body_bottom = main.m_171324_("body_bottom");
		this.head = body_top2.m_171324_("head");
		this.left_booby = body_top2.m_171324_("left_booby");
		this.right_booby = body_top2.m_171324_("right_booby");
		this.left_arm = body_top2.m_171324_("left_arm");
		this.right_arm = body_top2.m_171324_("right_arm");
		this.left_arm_bottom = left_arm.m_171324_("left_arm_bottom");
		this.right_arm_bottom = right_arm.m_171324_("right_arm_bottom");
		this.left_leg = body_bottom.m_171324_("left_leg");
		this.right_leg = body_bottom.m_171324_("right_leg");
		this.left_leg_bottom = left_leg.m_171324_("left_leg_bottom");
		this.right_leg_bottom = right_leg.m_171324_("right_leg_bottom");
		this.hair1 = head.m_171324_("hair1");
		this.hair2 = hair1.m_171324_("hair2");
		this.hair3 = hair2.m_171324_("hair3");
		this.hair4 = hair3.m_171324_("hair4");
		this.hair5 = hair4.m_171324_("hair5");
	}

	/**
	 * Builds the whole tree in one pass; each child is attached to the PartDefinition returned for
	 * its parent, so the nesting here is what the constructor walks.
	 */
	public static LayerDefinition createBodyLayer() {
		final MeshDefinition meshdefinition = new MeshDefinition();
		final PartDefinition partdefinition = meshdefinition.m_171576_();

		// main sits 150 units out on z, and its two children are placed back by -150. The body
		// therefore ends up at z 0 + 150 - 150 = 0, but any rotation of main pivots around a point
		// 150 units away. Even 0.01 rad there moves the body by about 1.5 units.
		final PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 12.0F, 150.0F));
		final PartDefinition body_top = main.m_171599_("body_top", CubeListBuilder.m_171558_().m_171514_(29, 13)
				.m_171488_(-3.0F, -5.0F, -1.5F, 6.0F, 6.0F, 3.0F, new CubeDeformation(0.01F)), PartPose.m_171419_(0.0F, -2.0F, -150.0F));
		final PartDefinition body_top2 = body_top.m_171599_("body_top2", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171488_(-4.0F, -6.0F, -2.0F, 8.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, 0.0F));
		// Three cubes of the same size share one origin and differ only in texture offset and
		// inflation (0, 0.2, 0.5), so they render as nested shells.
		final PartDefinition head = body_top2.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 48).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.2F))
                .m_171514_(32, 48).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, -6.0F, 0.0F));

		// Hair strands hang in a chain, each offset downward from its parent. Inflation shrinks
		// step by step (0.4, 0.2, -0.2, -0.6, -1.0), so the tail tapers toward hair5.
		final PartDefinition hair1 = head.m_171599_("hair1", CubeListBuilder.m_171558_().m_171514_(64, 55).m_171488_(-4.0F, 1.0F, -2.0F, 8.0F, 6.0F, 3.0F,
				new CubeDeformation(0.4F)), PartPose.m_171419_(0.0F, -2.0F, 3.0F));
		final PartDefinition hair2 = hair1.m_171599_("hair2", CubeListBuilder.m_171558_().m_171514_(64, 46).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 6.0F, 3.0F,
				new CubeDeformation(0.2F)), PartPose.m_171419_(0.0F, 4.0F, 0.0F));
		final PartDefinition hair3 = hair2.m_171599_("hair3", CubeListBuilder.m_171558_().m_171514_(64, 55).m_171488_(-4.0F, -1.0F, -2.0F, 8.0F, 6.0F, 3.0F,
				new CubeDeformation(-0.2F)), PartPose.m_171419_(0.0F, 4.0F, 0.0F));
		final PartDefinition hair4 = hair3.m_171599_("hair4", CubeListBuilder.m_171558_().m_171514_(64, 46).m_171488_(-4.0F, -2.0F, -2.0F, 8.0F, 6.0F, 3.0F,
				new CubeDeformation(-0.6F)), PartPose.m_171419_(0.0F, 3.0F, 0.0F));
		hair4.m_171599_("hair5", CubeListBuilder.m_171558_().m_171514_(64, 55).m_171488_(-4.0F, -2.0F, -1.5F, 8.0F, 6.0F, 3.0F,
				new CubeDeformation(-1.0F)), PartPose.m_171419_(0.0F, 2.0F, -0.5F));

		// Empty pivot parts carry the position; the tilted cube lives in a child so its fixed tilt
		// stays separate from the rotation set on the pivot each frame. The right side negates the
		// second and third angles to mirror the left.
		final PartDefinition left_booby = body_top2.m_171599_("left_booby", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -3.0F, -0.25F));
		left_booby.m_171599_("left_boobyF", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 4.0F,
				new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, -1.5F, -0.7505F, -0.1745F, 0.1396F));
		final PartDefinition right_booby = body_top2.m_171599_("right_booby", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, -3.0F, -0.25F));
		right_booby.m_171599_("right_boobyF", CubeListBuilder.m_171558_().m_171514_(32, 28).m_171488_(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 4.0F,
				new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, -1.5F, -0.7505F, 0.1745F, -0.1396F));

		// The arms sit at x = +5 and -5. The left cube spans x -1..2 and the right one -2..1, so
		// each extends outward from its shoulder.
		final PartDefinition left_arm = body_top2.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(44, 19).m_171488_(-1.0F, -1.5F, -1.5F, 3.0F, 6.0F, 3.0F,
				new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, -4.5F, 0.0F));
		left_arm.m_171599_("left_arm_bottom", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 7.0F, 3.0F,
				new CubeDeformation(0.01F)), PartPose.m_171419_(0.5F, 4.5F, 0.0F));

		final PartDefinition right_arm = body_top2.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(41, 36).m_171488_(-2.0F, -1.5F, -1.5F, 3.0F, 6.0F, 3.0F,
				new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -4.5F, 0.0F));
		right_arm.m_171599_("right_arm_bottom", CubeListBuilder.m_171558_().m_171514_(29, 36).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 7.0F, 3.0F,
				new CubeDeformation(0.01F)), PartPose.m_171419_(-0.5F, 4.5F, 0.0F));

		final PartDefinition body_bottom = main.m_171599_("body_bottom", CubeListBuilder.m_171558_()
				.m_171514_(20, 22).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.01F)), PartPose.m_171419_(0.0F, -2.0F, -150.0F));

		final PartDefinition left_leg = body_bottom.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F,
				new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 2.0F, 0.0F));
		left_leg.m_171599_("left_leg_bottom", CubeListBuilder.m_171558_().m_171514_(16, 28).m_171488_(-2.0F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F,
				new CubeDeformation(0.01F)), PartPose.m_171419_(0.0F, 6.0F, 0.0F));

		final PartDefinition right_leg = body_bottom.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(12, 39).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F,
				new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 2.0F, 0.0F));
		// This cube spans -4..0 and is offset by +2, giving -2..2, which is the same span as
		// left_leg_bottom (-2..2 at offset 0). Its inflation of 0.011 differs slightly from the
		// 0.01 on the left.
		right_leg.m_171599_("right_leg_bottom", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-4.0F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F,
				new CubeDeformation(0.011F)), PartPose.m_171419_(2.0F, 6.0F, 0.0F));
		// The size passed here must match the texture's real pixel size, or every texture offset
		// above will sample the wrong region.
		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering the root part renders all of its children.
		main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Runs each frame before rendering. Idle and movement values are added per part. The attack
	 * frame then fades the right arm's own motion out and its fixed pose in.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Called first, before every other Hekate call in this method.
		Hekate.updateRenderer(entity);

		float idleModifier = Hekate.setIdleModifier(limbSwingAmount, 3);
		float moveModifier = Hekate.setMoveModifier(limbSwingAmount, 3);

		// a1Frame weights the attack pose and a1Frame_blend weights the normal motion. For
		// example, a1Frame 0.25 gives blend 0.75, so the right arm keeps 75% of its idle plus move
		// value and adds the fixed attack value.
		float a1Frame = Hekate.getFrame(entity, "[attack]", 0.2, 18, 36);
		float a1Frame_blend = 1 - a1Frame;

		// ---- idle ----
		float iMainX = Hekate.idle(0.3F, 0.5F, 0.10F, 0, ageInTicks, idleModifier);
		// Each idle call takes the same third argument, 0.10. The fifth argument varies: 0.2 for
		// the upper arms, 0.4 for the lower arms, and 0.4 down to 0 along the hair chain.
		float iBodyTX = Hekate.idle(3, 11, 0.10F, 0, ageInTicks, idleModifier);
		float iBodyT2X = Hekate.idle(3, 10, 0.10F, 0, ageInTicks, idleModifier);
		float iBodyBX = Hekate.idle(-1.2F, -19.5F, 0.10F, 0, ageInTicks, idleModifier);
		float iHeadX = Hekate.idle(-3, -16, 0.10F, 0, ageInTicks, idleModifier);
		float iBoobyX = Hekate.idle(5, -9, 0.10F, 0.8F, ageInTicks, idleModifier);
		float iRArmX = Hekate.idle(-12, -35, 0.10F, 0.2F, ageInTicks, idleModifier); // right arm
		float iRArmZ = Hekate.idle(-3, 10, 0.10F, 0.2F, ageInTicks, idleModifier); // swing your hands by z
		float iRArmBX = Hekate.idle(-18, -69, 0.10F, 0.4F, ageInTicks, idleModifier); // right arm bottom
		float iLArmX = Hekate.idle(-10, -15, 0.10F, 0.2F, ageInTicks, idleModifier); // left arm
		float iLArmZ = Hekate.idle(3, -10, 0.10F, 0.2F, ageInTicks, idleModifier); // swing your hands by z
		float iLArmBX = Hekate.idle(-15, -30, 0.10F, 0.4F, ageInTicks, idleModifier); // left arm bottom
		float iLLegX = Hekate.idle(-15, -5.7F, 0.10F, 0, ageInTicks, idleModifier); // legs
		float iLLegY = Hekate.idle(0.57F, -13, 0.10F, 0, ageInTicks, idleModifier);
		float iLLegZ = Hekate.idle(0.57F, -11, 0.10F, 0, ageInTicks, idleModifier);
		float iLLegBX = Hekate.idle(30, 44.2F, 0.10F, 0, ageInTicks, idleModifier); // leg bottoms
		float iHair1 = Hekate.idle(5.7F, 5.7F, 0.10F, 0.4F, ageInTicks, idleModifier); // hair
		float iHair2 = Hekate.idle(5.7F, 5.7F, 0.10F, 0.3F, ageInTicks, idleModifier);
		float iHair3 = Hekate.idle(5.7F, 5.7F, 0.10F, 0.2F, ageInTicks, idleModifier);
		float iHair4 = Hekate.idle(5.7F, 8.5F, 0.10F, 0.1F, ageInTicks, idleModifier);
		float iHair5 = Hekate.idle(5.7F, 8.5F, 0.10F, 0.0F, ageInTicks, idleModifier);

		// The boolean flips between sides. The right arm and left leg take true, while the left
		// arm and right leg take false.
		float mMainX = Hekate.move(false, 0.5F, 0.3F, 1.4F, 0, limbSwing, moveModifier);
		float mBodyTX = Hekate.move(true, 2, 2, 1.4F, 0.2F, limbSwing, moveModifier);
		float mBodyT2X = Hekate.move(true, 3, 3, 1.4F, 0.1F, limbSwing, moveModifier);
		float mBodyBX = Hekate.move(false, 10, 4, 1.4F, 0, limbSwing, moveModifier);
		float mHeadX = Hekate.move(false, -3, 3, 1.4F, 0.2F, limbSwing, moveModifier);
		float mBoobyX = Hekate.move(false, 10, 2, 1.4F, 0, limbSwing, moveModifier);
		float mRArmX = Hekate.move(true, 24, 12, 0.7F, 0.15F, limbSwing, moveModifier);
		float mRArmZ = Hekate.move(true, 3, 10, 0.7F, 0.15F, limbSwing, moveModifier);
		float mRArmBX = Hekate.move(true, 20, -34, 0.7F, 0.2F, limbSwing, moveModifier);
		float mLArmX = Hekate.move(false, 24, 12, 0.7F, 0.15F, limbSwing, moveModifier);
		float mLArmZ = Hekate.move(false, 3, -10, 0.7F, 0.15F, limbSwing, moveModifier);
		float mLArmBX = Hekate.move(false, 20, -34, 0.7F, 0.2F, limbSwing, moveModifier);
		float mRLegX = Hekate.move(false, 30, -14, 0.7F,0.15F, limbSwing, moveModifier);
		float mRLegBX = Hekate.move(false, 34,34, 0.7F,0, limbSwing, moveModifier);
		float mLLegX = Hekate.move(true, 30, -14, 0.7F,0.15F, limbSwing, moveModifier);
		float mLLegBX = Hekate.move(true, 34,34, 0.7F,0, limbSwing, moveModifier);
		float mHair1 = Hekate.move(false, 6, 6, 1.4F, 0.2F, limbSwing, moveModifier);
		float mHair2 = Hekate.move(false, 6, 6, 1.4F, 0.15F, limbSwing, moveModifier);
		float mHair3 = Hekate.move(false, 7, 7, 1.4F, 0.1F, limbSwing, moveModifier);
		float mHair4 = Hekate.move(false, 8, 8, 1.4F, 0.05F, limbSwing, moveModifier);
		float mHair5 = Hekate.move(false, 8, 8, 1.4F, 0, limbSwing, moveModifier);

		// Attack values feed only body_top, body_top2 and the right arm parts. The left arm, legs
		// and hair ignore the attack.
		float a1BodyTY = Hekate.fixed(-27, a1Frame);
		float a1BodyT2Y = Hekate.fixed(-27, a1Frame);
		float a1RArmX = Hekate.fixed(-126, a1Frame);
		float a1RArmBX = Hekate.fixed(-11.5F, a1Frame);

		// Merge the two animation states above. "i-" & "m-" addition state.
		main.f_104203_ = iMainX + mMainX;
		head.f_104203_ = iHeadX + mHeadX;
		// Dividing by 180/π converts degrees to radians; for example, 90° gives 1.571 × 0.35 ≈
		// 0.55. body_top2 gets the same amount, and head is its child, so the two turns add up to
		// roughly 0.7 of the yaw.
		head.f_104204_ = netHeadYaw / (180F / (float)Math.PI) * 0.35F;

		body_top.f_104203_ = iBodyTX + mBodyTX;
		// body_top is the parent of body_top2, and both receive their own attack value on this
		// field, so the twist applies twice along the chain.
		body_top.f_104204_ = a1BodyTY;

		body_top2.f_104203_ = iBodyT2X + mBodyT2X;
		body_top2.f_104204_ = netHeadYaw / (180F / (float)Math.PI) * 0.35F + a1BodyT2Y;

		body_bottom.f_104203_ = iBodyBX + mBodyBX;

		left_booby.f_104203_ = iBoobyX + mBoobyX;
		right_booby.f_104203_ = iBoobyX + mBoobyX;

		// Outside an attack, a1Frame_blend is 1 and the arm moves only with idle and move values.
		// As a1Frame rises, that motion fades and the attack angle takes over.
		right_arm.f_104203_ = (iRArmX + mRArmX) * a1Frame_blend + a1RArmX;
		right_arm.f_104205_ = iRArmZ + mRArmZ;
		right_arm_bottom.f_104203_ = (iRArmBX + mRArmBX) * a1Frame_blend + a1RArmBX;

		// The left arm has no attack blend, so it keeps plain idle plus move at all times.
		left_arm.f_104203_ = iLArmX + mLArmX;
		left_arm.f_104205_ = iLArmZ + mLArmZ;
		left_arm_bottom.f_104203_ = iLArmBX + mLArmBX;

		// Both legs share the left-named idle values.
		left_leg.f_104203_ = iLLegX + mLLegX;
		left_leg.f_104204_ = iLLegY;
		left_leg.f_104205_ = iLLegZ;
		left_leg_bottom.f_104203_ = iLLegBX + mLLegBX;

		right_leg.f_104203_ = iLLegX + mRLegX;
		// Negating the second and third values mirrors the left leg's idle splay onto the right.
		right_leg.f_104204_ = -iLLegY;
		right_leg.f_104205_ = -iLLegZ;
		right_leg_bottom.f_104203_ = iLLegBX + mRLegBX;

		hair1.f_104203_ = iHair1 + mHair1;
		hair2.f_104203_ = iHair2 + mHair2;
		hair3.f_104203_ = iHair3 + mHair3;
		hair4.f_104203_ = iHair4 + mHair4;
		hair5.f_104203_ = iHair5 + mHair5;
		// The negative divisor turns the hair against the head's yaw at 0.1 of its radians.
		// Because each strand is a child of the one before, the turns add up along the chain. At
		// 90° that is -0.157 per strand, reaching about -0.785 by hair5 relative to the head.
		hair1.f_104204_ = netHeadYaw / (-180F / (float)Math.PI) * 0.1F;
		hair2.f_104204_ = netHeadYaw / (-180F / (float)Math.PI) * 0.1F;
		hair3.f_104204_ = netHeadYaw / (-180F / (float)Math.PI) * 0.1F;
		hair4.f_104204_ = netHeadYaw / (-180F / (float)Math.PI) * 0.1F;
		hair5.f_104204_ = netHeadYaw / (-180F / (float)Math.PI) * 0.1F;
	}
}
