// Stand-in for Minecraft's PoseStack, not the game's code: instead of matrices each pose keeps the list
// of transforms applied to it since the stack was made, so a test can read where a draw was placed.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.mojang.math.Quaternion;

public class PoseStack {
	public sealed interface Transform permits Translate, Rotate, Scale {
	}

	public record Translate(double x, double y, double z) implements Transform {
	}

	public record Rotate(Quaternion rotation) implements Transform {
	}

	public record Scale(float x, float y, float z) implements Transform {
	}

	public static final class Pose {
		private final List<Transform> transforms;

		private Pose(List<Transform> transforms) {
			this.transforms = transforms;
		}

		/** The transforms of this pose, oldest first. */
		public List<Transform> transforms() {
			return List.copyOf(transforms);
		}
	}

	private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new ArrayList<>())));

	public void m_85837_(double x, double y, double z) {
		poses.getLast().transforms.add(new Translate(x, y, z));
	}

	public void m_85841_(float x, float y, float z) {
		poses.getLast().transforms.add(new Scale(x, y, z));
	}

	public void m_85845_(Quaternion rotation) {
		poses.getLast().transforms.add(new Rotate(rotation));
	}

	public void m_85836_() {
		poses.addLast(new Pose(new ArrayList<>(poses.getLast().transforms)));
	}

	public void m_85849_() {
		// Popping the last pose throws here; the game removes it and fails only on the next
		// access.
		if (poses.size() == 1)
			throw new IllegalStateException("popPose without a matching pushPose");
		poses.removeLast();
	}

	public Pose m_85850_() {
		return poses.getLast();
	}
}
