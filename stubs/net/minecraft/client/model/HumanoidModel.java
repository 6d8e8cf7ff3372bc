// Stand-in for Minecraft's HumanoidModel, not the game's code: the seven humanoid parts, the pose
// flags, and the basic look, walk and crouch poses of the game's setupAnim.
package net.minecraft.client.model;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends AgeableListModel<T> {
	public final ModelPart f_102808_;
	public final ModelPart f_102809_;
	public final ModelPart f_102810_;
	public final ModelPart f_102811_;
	public final ModelPart f_102812_;
	public final ModelPart f_102813_;
	public final ModelPart f_102814_;
	public boolean f_102817_;

	public HumanoidModel(ModelPart root) {
		this(root, RenderType::m_110458_);
	}

	public HumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
		super(renderType);
		f_102808_ = root.m_171324_("head");
		f_102809_ = root.m_171324_("hat");
		f_102810_ = root.m_171324_("body");
		f_102811_ = root.m_171324_("right_arm");
		f_102812_ = root.m_171324_("left_arm");
		f_102813_ = root.m_171324_("right_leg");
		f_102814_ = root.m_171324_("left_leg");
	}

	@Override
	protected Iterable<ModelPart> m_5607_() {
		return List.of(f_102808_);
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		return List.of(f_102810_, f_102811_, f_102812_, f_102813_, f_102814_, f_102809_);
	}

	/**
	 * ageInTicks is ignored here: there is no idle arm bob, attack swing, riding pose or arm pose,
	 * all of which the game adds.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180.0F);
		f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180.0F);
		float swing = limbSwing * 0.6662F;
		f_102811_.f_104203_ = (float) Math.cos(swing + Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		f_102812_.f_104203_ = (float) Math.cos(swing) * 2.0F * limbSwingAmount * 0.5F;
		f_102813_.f_104203_ = (float) Math.cos(swing) * 1.4F * limbSwingAmount;
		f_102814_.f_104203_ = (float) Math.cos(swing + Math.PI) * 1.4F * limbSwingAmount;
		f_102810_.f_104203_ = f_102817_ ? 0.5F : 0.0F;
		// The game also moves the head, body, arm and leg pivots for this pose, while this stub
		// changes only rotations.
		if (f_102817_) {
			f_102811_.f_104203_ += 0.4F;
			f_102812_.f_104203_ += 0.4F;
		}
		f_102809_.m_104315_(f_102808_);
	}
}
