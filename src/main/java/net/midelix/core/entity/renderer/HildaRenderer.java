/*
 * Renders a custom mob on the client. A nested handler registers, on the model-registry event, a
 * MobRenderer factory for HildaEntity.entity that pairs a fresh Modelhilda with a fixed texture.
 * Modelhilda builds a tree of parts rooted at main, so drawing main draws every part, and an angle
 * on any part carries its children with it. Each animation call reads flags, timers and a delta
 * from the entity's persistent data, eases two blend factors and writes them back. It then mixes
 * an idle sway, a walk cycle and two extra poses into per-part rotation angles.
 */
package net.midelix.core.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.midelix.core.entity.HildaEntity;

@OnlyIn(Dist.CLIENT)
public class HildaRenderer {

    /**
     * registerModels is an instance method, so this handler acts only when an instance of the
     * class, not the class itself, is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory called with the render manager; each call builds a new
            // MobRenderer with its own Modelhilda and a shadow size of 0.5.
            RenderingRegistry.registerEntityRenderingHandler(HildaEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelhilda(), (float) 0.5) {
                        // Returns one fixed texture for every entity, whatever its state.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ob_core:textures/hilda.png");
                        }
                    });
        }
    }

    /**
     * The parts are final fields because the constructor wires them into a tree once, and
     * func_225597_a_ then overwrites their angles on every call.
     */
    public static class Modelhilda extends EntityModel<Entity> {
        private final ModelRenderer main;
        private final ModelRenderer body_top;
        private final ModelRenderer body_top2;
        private final ModelRenderer head;
        private final ModelRenderer hair1;
        private final ModelRenderer hair2;
        private final ModelRenderer hair3;
        private final ModelRenderer hair4;
        private final ModelRenderer hair5;
        private final ModelRenderer left_booby;
        private final ModelRenderer left_boobyF;
        private final ModelRenderer right_booby;
        private final ModelRenderer right_boobyF;
        private final ModelRenderer left_arm;
        private final ModelRenderer left_arm_bottom;
        private final ModelRenderer right_arm;
        private final ModelRenderer right_arm_bottom;
        private final ModelRenderer body_bottom;
        private final ModelRenderer left_leg;
        private final ModelRenderer left_leg_bottom;
        private final ModelRenderer right_leg;
        private final ModelRenderer right_leg_bottom;

        /**
         * Builds the part tree block by block: each part is created, pivoted relative to its
         * parent, attached with func_78792_a, then given boxes at a texture offset. A parent must
         * exist before its child is attached, which fixes the order of the blocks below.
         */
        public Modelhilda() {
            field_78090_t = 128;
            field_78089_u = 64;

            main = new ModelRenderer(this);
            // main pivots 150 units out on Z, and body_top and body_bottom pivot at -150 on Z, so
            // the offsets cancel and the torso sits at Z 0. main therefore rotates about a far
            // point, and its tiny idle X angles, about 0.008, move the torso by roughly 150 ×
            // 0.008 = 1.2 units.
            main.func_78793_a(0.0F, 12.0F, 150.0F);


            body_top = new ModelRenderer(this);
            body_top.func_78793_a(0.0F, -2.0F, -150.0F);
            main.func_78792_a(body_top);
            body_top.func_78784_a(29, 13).func_228303_a_(-3.0F, -5.0F, -1.5F, 6.0F, 6.0F, 3.0F, 0.01F, false);

            body_top2 = new ModelRenderer(this);
            body_top2.func_78793_a(0.0F, -4.0F, 0.0F);
            body_top.func_78792_a(body_top2);
            body_top2.func_78784_a(0, 16).func_228303_a_(-4.0F, -6.0F, -2.0F, 8.0F, 6.0F, 4.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -6.0F, 0.0F);
            body_top2.func_78792_a(head);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            head.func_78784_a(0, 48).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.2F, false);
            head.func_78784_a(32, 48).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);

            // The five hair segments form a chain, each attached to the one before, so an X angle
            // on one segment also bends every later segment and five small angles add up to a
            // curl.
            hair1 = new ModelRenderer(this);
            hair1.func_78793_a(0.0F, -2.0F, 3.0F);
            head.func_78792_a(hair1);
            hair1.func_78784_a(64, 55).func_228303_a_(-4.0F, 1.0F, -2.0F, 8.0F, 6.0F, 3.0F, 0.4F, false);

            hair2 = new ModelRenderer(this);
            hair2.func_78793_a(0.0F, 4.0F, 0.0F);
            hair1.func_78792_a(hair2);
            hair2.func_78784_a(64, 46).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 6.0F, 3.0F, 0.2F, false);

            hair3 = new ModelRenderer(this);
            hair3.func_78793_a(0.0F, 4.0F, 0.0F);
            hair2.func_78792_a(hair3);
            hair3.func_78784_a(64, 55).func_228303_a_(-4.0F, -1.0F, -2.0F, 8.0F, 6.0F, 3.0F, -0.2F, false);

            hair4 = new ModelRenderer(this);
            hair4.func_78793_a(0.0F, 3.0F, 0.0F);
            hair3.func_78792_a(hair4);
            hair4.func_78784_a(64, 46).func_228303_a_(-4.0F, -2.0F, -2.0F, 8.0F, 6.0F, 3.0F, -0.6F, false);

            hair5 = new ModelRenderer(this);
            hair5.func_78793_a(0.0F, 2.0F, -0.5F);
            hair4.func_78792_a(hair5);
            hair5.func_78784_a(64, 55).func_228303_a_(-4.0F, -2.0F, -1.5F, 8.0F, 6.0F, 3.0F, -1.0F, false);

            // left_booby is an empty pivot holding left_boobyF: animation sets only the parent's X
            // angle, so the fixed tilt given to the child below is never overwritten.
            left_booby = new ModelRenderer(this);
            left_booby.func_78793_a(2.0F, -3.0F, -0.25F);
            body_top2.func_78792_a(left_booby);


            left_boobyF = new ModelRenderer(this);
            left_boobyF.func_78793_a(0.0F, 0.0F, -1.5F);
            left_booby.func_78792_a(left_boobyF);
            setRotationAngle(left_boobyF, -0.7505F, -0.1745F, 0.1396F);
            left_boobyF.func_78784_a(24, 0).func_228303_a_(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 4.0F, -0.1F, false);

            right_booby = new ModelRenderer(this);
            right_booby.func_78793_a(-2.0F, -3.0F, -0.25F);
            body_top2.func_78792_a(right_booby);


            right_boobyF = new ModelRenderer(this);
            right_boobyF.func_78793_a(0.0F, 0.0F, -1.5F);
            right_booby.func_78792_a(right_boobyF);
            // right_boobyF mirrors left_boobyF, with the same X tilt and Y and Z tilts negated
            // (±0.1745, ±0.1396), matching the ±2 X pivots of the two parents.
            setRotationAngle(right_boobyF, -0.7505F, 0.1745F, -0.1396F);
            right_boobyF.func_78784_a(32, 28).func_228303_a_(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 4.0F, -0.1F, false);

            // Each arm and leg is two parts with the lower one a child of the upper, so the upper
            // angle carries the lower part and the lower angle acts as the joint bend.
            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(5.0F, -4.5F, 0.0F);
            body_top2.func_78792_a(left_arm);
            left_arm.func_78784_a(44, 19).func_228303_a_(-1.0F, -1.5F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

            left_arm_bottom = new ModelRenderer(this);
            left_arm_bottom.func_78793_a(0.5F, 4.5F, 0.0F);
            left_arm.func_78792_a(left_arm_bottom);
            left_arm_bottom.func_78784_a(0, 37).func_228303_a_(-1.5F, -1.0F, -1.5F, 3.0F, 7.0F, 3.0F, 0.01F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-5.0F, -4.5F, 0.0F);
            body_top2.func_78792_a(right_arm);
            right_arm.func_78784_a(41, 36).func_228303_a_(-2.0F, -1.5F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

            right_arm_bottom = new ModelRenderer(this);
            right_arm_bottom.func_78793_a(-0.5F, 4.5F, 0.0F);
            right_arm.func_78792_a(right_arm_bottom);
            right_arm_bottom.func_78784_a(29, 36).func_228303_a_(-1.5F, -1.0F, -1.5F, 3.0F, 7.0F, 3.0F, 0.01F, false);

            // body_bottom hangs from main rather than from body_top, so torso bends do not reach
            // the legs; only main's angle moves both halves.
            body_bottom = new ModelRenderer(this);
            body_bottom.func_78793_a(0.0F, -2.0F, -150.0F);
            main.func_78792_a(body_bottom);
            body_bottom.func_78784_a(20, 22).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 2.0F, 4.0F, 0.01F, false);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(2.0F, 2.0F, 0.0F);
            body_bottom.func_78792_a(left_leg);
            left_leg.func_78784_a(40, 0).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

            left_leg_bottom = new ModelRenderer(this);
            left_leg_bottom.func_78793_a(0.0F, 6.0F, 0.0F);
            left_leg.func_78792_a(left_leg_bottom);
            left_leg_bottom.func_78784_a(16, 28).func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, 0.01F, false);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(-2.0F, 2.0F, 0.0F);
            body_bottom.func_78792_a(right_leg);
            right_leg.func_78784_a(12, 39).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

            right_leg_bottom = new ModelRenderer(this);
            right_leg_bottom.func_78793_a(2.0F, 6.0F, 0.0F);
            right_leg.func_78792_a(right_leg_bottom);
            right_leg_bottom.func_78784_a(0, 26).func_228303_a_(-4.0F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, 0.011F, false);
        }

        /**
         * Draws only main; every other part is reached as a descendant, so a part left out of
         * main's tree would not be drawn.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three angle fields as X, Y and Z, overwriting earlier values; the constructor
         * uses it for the fixed tilts of left_boobyF and right_boobyF.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Computes every part angle from scratch on each call and shares state with the entity
         * through its persistent data. Because a1Mod and i1Mod are stored on the entity, each call
         * advances the easing one step, so the easing speed depends on how often this runs, scaled
         * by aDelta.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Increments the aFps value once per call, starting from whatever is stored, or 0 when
            // the key is absent.
            entity.getPersistentData().func_74780_a("aFps", entity.getPersistentData().func_74769_h("aFps") + 1);
            double delta = entity.getPersistentData().func_74769_h("aDelta");
            // Caps delta at 3 so the step factors below stay at most 0.6 for a1 and 0.3 for i1;
            // with delta 6 the a1 factor would be 1.2 and each step would pass its target.
            delta = delta > 3 ? 3 : delta;

            // Both blend factors stay 0 when their flag is off; the stored Mod value is then left
            // as it was, and the base idle and walk poses keep full weight.
            double a1 = 0;
            double i1 = 0;

            // Ease the animation blend factors towards 1 while their timers run, then back to 0
            if (entity.getPersistentData().func_74767_n("a1Animation")) {
                a1 = entity.getPersistentData().func_74769_h("a1Mod");
                // Each step closes a fraction 0.2 × delta of the gap: from 0 with delta 1, a1 goes
                // 0.2, 0.36, 0.488 while a1Timer is under 6, then decays toward 0 the same way
                // once it reaches 6.
                if (entity.getPersistentData().func_74769_h("a1Timer") < 6)
                    a1 = a1 + (1 - a1) * ((0.2) * delta);
                else
                    a1 = a1 + (0 - a1) * ((0.2) * delta);
                entity.getPersistentData().func_74780_a("a1Mod", a1);
            }
            // i1 eases the same way at half the rate, 0.1 × delta, and heads toward 1 while
            // i1Timer is under 50.
            if (entity.getPersistentData().func_74767_n("i1Animation")) {
                i1 = entity.getPersistentData().func_74769_h("i1Mod");
                if (entity.getPersistentData().func_74769_h("i1Timer") < 50)
                    i1 = i1 + (1 - i1) * ((0.1) * delta);
                else
                    i1 = i1 + (0 - i1) * ((0.1) * delta);
                entity.getPersistentData().func_74780_a("i1Mod", i1);
            }

            // i fades the idle motion out and m brings the walk cycle in as limbSwingAmount rises:
            // at 0.2, i is 0.4 and m is 0.6; from 1/3 upward, after the clamps, i is 0 and m is 1.
            float i = 1 - limbSwingAmount * 3;
            float m = limbSwingAmount * 3;
            float a1Block = 1 - (float) a1;
            float i1Block = 1 - (float) i1;

            // The clamps keep i and both Block weights from going below 0 and m from going above
            // 1, for example if a stored Mod value exceeds 1.
            i = i < 0 ? 0 : i;
            m = m > 1 ? 1 : m;
            a1Block = a1Block < 0 ? 0 : a1Block;
            i1Block = i1Block < 0 ? 0 : i1Block;

            // cos(limbSwing / 0.8) repeats every 2π × 0.8, about 5.03 units of limbSwing; s2
            // doubles the period to about 10.05.
            float s1 = 0.8f;
            float s2 = s1 * 2;

            // Idle terms have the form (base + cos((ageInTicks + offset) × 0.1) × amplitude) ×
            // weights. The cosine repeats about every 62.8 ticks, and the offsets shift phase so
            // parts do not move in step. Terms multiplied by i1Block fade out as the i1 pose comes
            // in.
            float idleMainX = (0.008f + MathHelper.func_76134_b((ageInTicks + 0) * 0.1f) * 0.004f) * i1Block * i;
            float idleBodyTopX = (0.2f + MathHelper.func_76134_b((ageInTicks + 100) * 0.1f) * -0.05f) * i1Block * i;
            float idleBodyTop2X = (0.3f + MathHelper.func_76134_b((ageInTicks + 200) * 0.1f) * -0.05f) * i1Block * i;
            // body_bottom, the boobies and the arms carry no i1Block, so they keep their idle sway
            // under the i1 pose.
            float idleBodyBottomX = (-0.34f + MathHelper.func_76134_b((ageInTicks + 200) * 0.1f) * -0.02f) * i;
            float idleHeadX = (-0.3f + MathHelper.func_76134_b((ageInTicks + 300) * 0.1f) * 0.05f) * i1Block * i;
            float idleBoobyX = (0.1f * MathHelper.func_76134_b((ageInTicks + 300) * 0.1f) + -0.15f) * i;
            float idleRightArmX = (-0.7f + MathHelper.func_76134_b((ageInTicks + 300) * 0.1f) * 0.2f) * i;
            float idleRightArmZ = (0.3f + MathHelper.func_76134_b((ageInTicks + 300) * 0.1f) * -0.1f) * i;
            float idleRightArmBottomX = (-1.4f + MathHelper.func_76134_b((ageInTicks + 400) * 0.1f) * -0.2f) * i;
            float idleLeftArmX = (-0.3f + MathHelper.func_76134_b((ageInTicks + 300) * 0.1f) * 0.2f) * i;
            float idleLeftArmZ = (-0.2f + MathHelper.func_76134_b((ageInTicks + 300) * 0.1f) * 0.1f) * i;
            float idleLeftArmBottomX = (-1f + MathHelper.func_76134_b((ageInTicks + 400) * 0.1f) * -0.3f) * i;
            // Only left-leg idle values are computed; the right leg reuses them below with Y and Z
            // mirrored.
            float idleLeftLegX = (-0.08f + MathHelper.func_76134_b((ageInTicks + 0) * 0.1f) * -0.2f) * i1Block * i;
            float idleLeftLegY = (-0.34f + MathHelper.func_76134_b((ageInTicks + 0) * 0.1f) * 0.01f) * i;
            float idleLeftLegZ = (-0.26f + MathHelper.func_76134_b((ageInTicks + 0) * 0.1f) * 0.01f) * i;
            float idleLeftLegBottomX = (0.6f + MathHelper.func_76134_b((ageInTicks + 0) * 0.1f) * 0.4f) * i1Block * i;

            float idleCloth1 = 0f;
            float idleCloth2 = 0f;
            float idleCloth3 = (-0.2f + MathHelper.func_76134_b((ageInTicks + 20) * 0.2f) * 0.03f) * i;
            float idleCloth4 = (-0.15f + MathHelper.func_76134_b((ageInTicks + 16) * 0.2f) * 0.06f) * i;
            float idleCloth5 = (-0.1f + MathHelper.func_76134_b((ageInTicks + 12) * 0.2f) * 0.12f) * i;
            float idleCloth6 = (-0.05f + MathHelper.func_76134_b((ageInTicks + 8) * 0.2f) * 0.2f) * i;
            float idleCloth7 = (-0.025f + MathHelper.func_76134_b((ageInTicks + 4) * 0.2f) * 0.2f) * i;
            float idleCloth1_2 = 0f;
            float idleCloth2_2 = 0f;
            float idleCloth3_2 = (-0.2f + MathHelper.func_76134_b((ageInTicks + 36) * 0.2f) * 0.03f) * i;
            float idleCloth4_2 = (-0.15f + MathHelper.func_76134_b((ageInTicks + 32) * 0.2f) * 0.06f) * i;
            float idleCloth5_2 = (-0.1f + MathHelper.func_76134_b((ageInTicks + 28) * 0.2f) * 0.12f) * i;
            float idleCloth6_2 = (-0.05f + MathHelper.func_76134_b((ageInTicks + 24) * 0.2f) * 0.2f) * i;

            // Hair offsets step by 5 ticks per segment, so each segment lags the one above it and
            // the sway travels down the chain.
            float idleHair1 = (0.1f + MathHelper.func_76134_b((ageInTicks + 5) * 0.1f) * 0.1f) * i;
            float idleHair2 = (0.1f + MathHelper.func_76134_b((ageInTicks + 10) * 0.1f) * 0.1f) * i;
            float idleHair3 = (0.1f + MathHelper.func_76134_b((ageInTicks + 15) * 0.1f) * 0.1f) * i;
            float idleHair4 = (0.15f + MathHelper.func_76134_b((ageInTicks + 20) * 0.1f) * 0.1f) * i;
            float idleHair5 = (0.15f + MathHelper.func_76134_b((ageInTicks + 25) * 0.1f) * 0.1f) * i;
            float idleHair6 = (0.15f + MathHelper.func_76134_b((ageInTicks + 30) * 0.1f) * 0.1f) * i;

            // The idle2 terms are a second idle pose weighted by i1, while the matching idle terms
            // use i1Block = 1 − i1. The two crossfade, so at i1 = 0.5 the head takes half of each.
            float idle2MainX = (0.03f + MathHelper.func_76134_b((ageInTicks + 0) * 0.1f) * 0.003f) * (float) i1 * i;
            float idle2BodyTopX = (0.4f + MathHelper.func_76134_b((ageInTicks + 100) * 0.1f) * -0.05f) * (float) i1 * i;
            float idle2BodyTop2X = (0.8f + MathHelper.func_76134_b((ageInTicks + 200) * 0.1f) * -0.05f) * (float) i1 * i;
            float idle2HeadX = (-1f + MathHelper.func_76134_b((ageInTicks + 300) * 0.1f) * 0.05f) * (float) i1 * i;
            float idle2LeftLegX = (-0.8f + MathHelper.func_76134_b((ageInTicks + 0) * 0.1f) * -0.1f) * (float) i1 * i;
            float idle2LeftLegBottomX = (1.8f + MathHelper.func_76134_b((ageInTicks + 0) * 0.1f) * 0.2f) * (float) i1 * i;

            // Walk terms have the form sign × m × amplitude × cos(limbSwing / period + phase) +
            // bias × m, so each is 0 when m is 0, and the bias gives a steady lean while walking.
            float moveMainX = (1 * m * 0.01f * MathHelper.func_76134_b(limbSwing / s1 + 0) + 0.01f * m);
            float moveBodyTopX = (-1 * m * 0.05f * MathHelper.func_76134_b(limbSwing / s1 + 20) + 0.1f * m);
            float moveBodyTop2X = (-1 * m * 0.15f * MathHelper.func_76134_b(limbSwing / s1 + 40) + 0.3f * m);
            float moveBodyBottomX = (1 * m * 0.05f * MathHelper.func_76134_b(limbSwing / s2 + 0) + 0.2f * m);
            float moveHeadX = (1 * m * 0.1f * MathHelper.func_76134_b(limbSwing / s2 + 60) + -0.35f * m);
            // The booby terms use s1 / 2, a period near 2.51, so they bounce twice per body_top
            // cycle.
            float moveBoobyX = (1f * m * 0.1f * MathHelper.func_76134_b(limbSwing / (s1 / 2) + 40) + -0.15f * m);
            float moveRightArmX = (1 * m * 0.6f * MathHelper.func_76134_b(limbSwing / s2 + 60) + -0.2f * m);
            float moveRightArmZ = (-1 * m * 0.2f * MathHelper.func_76134_b(limbSwing / s1 + 60) + 0.4f * m);
            float moveRightArmBottomX = (-1 * m * 0.5f * MathHelper.func_76134_b(limbSwing / s2 + 70) + -0.6f * m);
            // Left and right arm X terms put opposite signs on the same cosine, so the arms swing
            // in antiphase; the leg terms do the same.
            float moveLeftArmX = (-1 * m * 0.6f * MathHelper.func_76134_b(limbSwing / s2 + 60) + -0.2f * m);
            float moveLeftArmZ = (1 * m * 0.2f * MathHelper.func_76134_b(limbSwing / s1 + 60) + -0.4f * m);
            float moveLeftArmBottomX = (1 * m * 0.5f * MathHelper.func_76134_b(limbSwing / s2 + 70) + -0.6f * m);
            float moveLeftLegX = (-1 * m * 0.8f * MathHelper.func_76134_b(limbSwing / s2 + 0) + -0.4f * m);
            float moveLeftLegBottomX = (-1 * m * 0.4f * MathHelper.func_76134_b(limbSwing / s2 + 30) + 0.7f * m);
            float moveRightLegX = (1 * m * 0.8f * MathHelper.func_76134_b(limbSwing / s2 + 0) + -0.4f * m);
            float moveRightLegBottomX = (1 * m * 0.4f * MathHelper.func_76134_b(limbSwing / s2 + 30) + 0.7f * m);
            // Hair walk amplitudes grow from 0.1 to 0.3 down the chain while phases step by 20, so
            // lower segments swing wider and out of step.
            float moveHair1 = (1 * m * 0.1f * MathHelper.func_76134_b(limbSwing / s1 + 100) + 0.15f * m);
            float moveHair2 = (1 * m * 0.1f * MathHelper.func_76134_b(limbSwing / s1 + 80) + 0.15f * m);
            float moveHair3 = (1 * m * 0.2f * MathHelper.func_76134_b(limbSwing / s1 + 60) + 0.15f * m);
            float moveHair4 = (1 * m * 0.3f * MathHelper.func_76134_b(limbSwing / s1 + 40) + 0.15f * m);
            float moveHair5 = (1 * m * 0.3f * MathHelper.func_76134_b(limbSwing / s1 + 20) + 0.15f * m);

            // The a1 pose twists body_top and body_top2 each by −0.5 × a1 in Y; because body_top2
            // is a child of body_top, the shoulders turn −1.0 in total at a1 = 1.
            float a1BodyTopY = -0.5f * (float) a1;
            float a1BodyTop2Y = -0.5f * (float) a1;
            float a1RightArmX = -2.2f * (float) a1;
            float a1RightArmBottomX = -0.2f * (float) a1;

            // Angles are assigned rather than added, so nothing carries over from the previous
            // call except through the persistent data.
            main.field_78795_f = idleMainX + idle2MainX + moveMainX;
            head.field_78795_f = idleHeadX + idle2HeadX + moveHeadX;
            // Dividing by 57.295776 turns netHeadYaw from degrees into radians. The head and its
            // parent body_top2 each take 35%, so a 90° look gives about 0.55 rad per part and
            // about 1.1 rad at the head.
            head.field_78796_g = (netHeadYaw / 57.295776f) * 0.35f;
            body_top.field_78795_f = idleBodyTopX + idle2BodyTopX + moveBodyTopX;
            body_top.field_78796_g = a1BodyTopY;
            body_top2.field_78795_f = idleBodyTop2X + idle2BodyTop2X + moveBodyTop2X;
            body_top2.field_78796_g = (netHeadYaw / 57.295776f) * 0.35f + a1BodyTop2Y;
            body_bottom.field_78795_f = idleBodyBottomX + moveBodyBottomX;
            left_booby.field_78795_f = idleBoobyX + moveBoobyX;
            right_booby.field_78795_f = idleBoobyX + moveBoobyX;
            // At a1 = 1 the right arm's idle and walk swing is multiplied by 0 and the arm sits at
            // −2.2 rad; at a1 = 0.5 it keeps half its swing plus −1.1.
            right_arm.field_78795_f = (idleRightArmX + moveRightArmX) * a1Block + a1RightArmX;
            right_arm.field_78808_h = idleRightArmZ + moveRightArmZ;
            right_arm_bottom.field_78795_f = (idleRightArmBottomX + moveRightArmBottomX) * a1Block + a1RightArmBottomX;

            left_arm.field_78795_f = idleLeftArmX + moveLeftArmX;
            left_arm.field_78808_h = idleLeftArmZ + moveLeftArmZ;
            left_arm_bottom.field_78795_f = idleLeftArmBottomX + moveLeftArmBottomX;
            // Each leg angle sums the fading idle term, the idle2 pose and the walk term, so the
            // i1 pose still shifts the legs while walking.
            left_leg.field_78795_f = idleLeftLegX + idle2LeftLegX + moveLeftLegX;
            left_leg.field_78796_g = idleLeftLegY;
            left_leg.field_78808_h = idleLeftLegZ;
            left_leg_bottom.field_78795_f = idleLeftLegBottomX + idle2LeftLegBottomX + moveLeftLegBottomX;
            // The right leg reuses the left idle and idle2 X values with its own walk terms, and
            // negates the idle Y and Z angles so its stance mirrors the left.
            right_leg.field_78795_f = idleLeftLegX + idle2LeftLegX + moveRightLegX;
            right_leg.field_78796_g = -idleLeftLegY;
            right_leg.field_78808_h = -idleLeftLegZ;
            right_leg_bottom.field_78795_f = idleLeftLegBottomX + idle2LeftLegBottomX + moveRightLegBottomX;

            hair1.field_78795_f = idleHair1 + moveHair1;
            hair2.field_78795_f = idleHair2 + moveHair2;
            hair3.field_78795_f = idleHair3 + moveHair3;
            hair4.field_78795_f = idleHair4 + moveHair4;
            hair5.field_78795_f = idleHair5 + moveHair5;
            // Each hair segment turns by −0.1 of the look yaw, and the chain adds these up, so
            // hair5 ends −0.5 of the yaw from the head and the hair lags against the turn.
            hair1.field_78796_g = (netHeadYaw / -57.295776f) * 0.1f;
            hair2.field_78796_g = (netHeadYaw / -57.295776f) * 0.1f;
            hair3.field_78796_g = (netHeadYaw / -57.295776f) * 0.1f;
            hair4.field_78796_g = (netHeadYaw / -57.295776f) * 0.1f;
            hair5.field_78796_g = (netHeadYaw / -57.295776f) * 0.1f;
        }
    }
}
