// Stand-in for Minecraft's ModelPart, not the game's code: named children, pose fields and cubes
// kept as plain records. Rendering hands each visible part that has cubes to the VertexConsumer.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

public final class ModelPart {
	/** A baked box: its corners (grown by the deformation) and its texture offset and size. */
	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, int texU, int texV, boolean mirror, float texWidth, float texHeight) {
	}

	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	public float f_104203_;
	public float f_104204_;
	public float f_104205_;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public List<Cube> cubes() {
		return cubes;
	}

	public Map<String, ModelPart> children() {
		return children;
	}

	public PartPose m_171308_() {
		return PartPose.m_171423_(f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_);
	}

	public void m_171322_(PartPose pose) {
		f_104200_ = pose.f_171405_;
		f_104201_ = pose.f_171406_;
		f_104202_ = pose.f_171407_;
		f_104203_ = pose.f_171408_;
		f_104204_ = pose.f_171409_;
		f_104205_ = pose.f_171410_;
	}

	public void m_104315_(ModelPart other) {
		m_171322_(other.m_171308_());
	}

	/** Renders this part, then its children, inside this part's translation and rotation. */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!f_104207_ || cubes.isEmpty() && children.isEmpty())
			return;
		poseStack.m_85836_();
		m_104299_(poseStack);
		if (!cubes.isEmpty())
			consumer.drawPart(this, poseStack.m_85850_(), packedLight, packedOverlay, red, green, blue, alpha);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	/** Moves the pose to this part's pivot (in sixteenths of a block) and applies its rotations. */
	public void m_104299_(PoseStack poseStack) {
		poseStack.m_85837_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		if (f_104205_ != 0.0F)
			poseStack.m_85845_(Vector3f.f_122227_.m_122270_(f_104205_));
		if (f_104204_ != 0.0F)
			poseStack.m_85845_(Vector3f.f_122225_.m_122270_(f_104204_));
		if (f_104203_ != 0.0F)
			poseStack.m_85845_(Vector3f.f_122223_.m_122270_(f_104203_));
	}
}
