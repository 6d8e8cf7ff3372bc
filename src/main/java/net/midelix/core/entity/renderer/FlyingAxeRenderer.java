/*
 * Draws entities of the FlyingAxeItem.arrow type as a model made of small boxes shaped like an
 * axe. The handler maps that type to CustomRender. On each frame, CustomRender rotates the matrix
 * stack by two angles taken from the entity and partialTicks, draws a new Modelflying_axe and then
 * calls the base renderer. Modelflying_axe builds its boxes once and never poses them, so all
 * motion comes from the renderer's rotations.
 */
package net.midelix.core.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.midelix.core.item.FlyingAxeItem;

@OnlyIn(Dist.CLIENT) public class FlyingAxeRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(FlyingAxeItem.arrow,
					renderManager -> new CustomRender(renderManager));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<FlyingAxeItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("ob_core:textures/flying_axe.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(FlyingAxeItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// Rotates about one axis by -90 plus a value computed from partialTicks and two of the
			// entity's fields, then about another axis by 90 plus a value from two other fields.
			// Both rotations sit between the paired stack calls that wrap the draw.
			matrixStackIn.func_227863_a_(
					Vector3f.field_229181_d_.func_229187_a_(-90f
							+ MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90f
					+ MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model, with all its boxes, is built on every frame.
			EntityModel model = new Modelflying_axe();
			// The final 0.0625f goes to the model's alpha parameter, which the model does not use.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(FlyingAxeItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class Modelflying_axe extends EntityModel<Entity> {
		/**
		 * Root part, placed at 18 on the second axis; it is the only part drawn directly.
		 */
		private final ModelRenderer axe;
		private final ModelRenderer axe2;

		public Modelflying_axe() {
			field_78090_t = 32;
			field_78089_u = 32;

			axe = new ModelRenderer(this);
			axe.func_78793_a(0.0F, 18.0F, 0.0F);

			axe2 = new ModelRenderer(this);
			axe2.func_78793_a(0.0F, -7.0F, 0.0F);
			axe.func_78792_a(axe2);
			// 1.5708 radians is about a quarter turn about the second axis, so every box below is
			// turned sideways relative to axe.
			setRotationAngle(axe2, 0.0F, 1.5708F, 0.0F);
			// Each box starts at -0.5 on the first axis and is 1 thick, so the whole shape is a
			// single one-unit slab centered there.
			axe2.func_78784_a(19, 15).func_228303_a_(-0.5F, -6.0F, 6.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(13, 19).func_228303_a_(-0.5F, -2.0F, 6.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(3, 10).func_228303_a_(-0.5F, -6.0F, 5.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(15, 6).func_228303_a_(-0.5F, -5.0F, 4.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(20, 0).func_228303_a_(-0.5F, -8.0F, 4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(8, 0).func_228303_a_(-0.5F, -9.0F, 3.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(4, 0).func_228303_a_(-0.5F, -9.0F, 2.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(0, 0).func_228303_a_(-0.5F, -9.0F, 1.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);
			// From here each box starts one unit lower for every step back on the third axis:
			// depth 0 starts at -1, depth -1 at 0, and so on down to depth -6 at 5, which forms a
			// diagonal.
			axe2.func_78784_a(19, 8).func_228303_a_(-0.5F, -1.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(19, 4).func_228303_a_(-0.5F, 0.0F, -1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(18, 18).func_228303_a_(-0.5F, 1.0F, -2.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(6, 17).func_228303_a_(-0.5F, 2.0F, -3.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(0, 17).func_228303_a_(-0.5F, 3.0F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(10, 16).func_228303_a_(-0.5F, 4.0F, -5.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(19, 12).func_228303_a_(-0.5F, 5.0F, -6.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			// These boxes refill depths 0 to -4 higher up, again starting one lower per step back,
			// from -9 at depth 0 to -5 at depth -4.
			axe2.func_78784_a(12, 0).func_228303_a_(-0.5F, -9.0F, 0.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(15, 13).func_228303_a_(-0.5F, -8.0F, -1.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(11, 9).func_228303_a_(-0.5F, -7.0F, -2.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(7, 10).func_228303_a_(-0.5F, -6.0F, -3.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			axe2.func_78784_a(16, 0).func_228303_a_(-0.5F, -5.0F, -4.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// axe2 was attached to axe, so drawing axe covers both parts; the color and alpha
			// arguments are not passed on.
			axe.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
