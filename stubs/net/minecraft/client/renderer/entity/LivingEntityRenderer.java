// Stand-in for Minecraft's LivingEntityRenderer, not the game's code: it turns the pose to the body's
// yaw, flips it as the game does, animates the model and draws it with the entity's texture (render
// layers, death rotation and invisibility are left out).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M f_115290_;

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		f_115290_ = model;
		f_114477_ = shadowRadius;
	}

	public M m_7200_() {
		return f_115290_;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		poseStack.m_85836_();
		f_115290_.f_102610_ = entity.m_6162_();
		// Body and head yaw, pitch and limb swing come from the current tick; the game
		// interpolates them from the previous tick by partialTicks.
		float bodyRot = entity.f_20883_;
		float netHeadYaw = wrapDegrees(entity.f_20885_ - bodyRot);
		float headPitch = entity.m_146909_();
		float ageInTicks = entity.f_19797_ + partialTicks;
		poseStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F - bodyRot));
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		m_7546_(entity, poseStack, partialTicks);
		poseStack.m_85837_(0.0D, -1.501F, 0.0D);
		float limbSwingAmount = Math.min(entity.f_20924_, 1.0F);
		float limbSwing = entity.f_20925_ - entity.f_20924_ * (1.0F - partialTicks);
		if (entity.m_6162_())
			limbSwing *= 3.0F;
		f_115290_.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		RenderType renderType = f_115290_.m_103119_(m_5478_(entity));
		VertexConsumer consumer = buffers.m_6299_(renderType);
		// Overlay u 0 (no white flash), v 3 (red tint) while dying, else no overlay.
		int overlay = entity.f_20919_ > 0 ? 3 << 16 : OverlayTexture.f_118083_;
		f_115290_.m_7695_(poseStack, consumer, packedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffers, packedLight);
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
	}

	private static float wrapDegrees(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F)
			wrapped -= 360.0F;
		if (wrapped < -180.0F)
			wrapped += 360.0F;
		return wrapped;
	}
}
