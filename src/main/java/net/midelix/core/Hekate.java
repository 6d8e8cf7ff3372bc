package net.midelix.core;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client half of HekateServer: the animation helpers a model calls from setupAnim. Angles are
 * given in degrees and returned in radians. HekateServer.prepare(anim, ...) signals an animation
 * by giving the entity an off-hand item named anim; getFrame turns that signal into a 0..1 weight.
 */
@OnlyIn(Dist.CLIENT)
public class Hekate {
	/**
	 * Weak keys: an entity's counters go away once nothing else holds the entity.
	 */
	private static final Map<Entity, State> STATES = new WeakHashMap<>();

	private static class State {
		int frame;
		final Map<String, Animation> animations = new HashMap<>();
	}

	private static class Animation {
		boolean signalled;
		int start = -1; // frame the animation started at, -1 while it is not running
		/**
		 * The frame the value was last eased at. Several calls in one render then move the value
		 * only once.
		 */
		int easedAt = -1;
		double value;
	}

	/** Counts one render of the entity; models call it first, the frames below count these. */
	public static void updateRenderer(Entity entity) {
		STATES.computeIfAbsent(entity, e -> new State()).frame++;
	}

	/** Weight of the idle set: 1 standing, 0 once limbSwingAmount reaches 1 / scale. */
	public static float setIdleModifier(float limbSwingAmount, int scale) {
		// Example: with scale 4, a limbSwingAmount of 0.1 gives 0.6, and 0.25 or more gives 0. For
		// amounts from 0 to 1 / scale, this and setMoveModifier add up to 1.
		return Math.max(0, 1 - limbSwingAmount * scale);
	}

	/** Weight of the walk set: 0 standing, 1 once limbSwingAmount reaches 1 / scale. */
	public static float setMoveModifier(float limbSwingAmount, int scale) {
		// Example: with scale 4, 0.1 gives 0.4, and 0.25 or more gives 1.
		return Math.min(1, limbSwingAmount * scale);
	}

	/**
	 * Progress (0..1) of the animation anim. It starts on the render at which the entity's
	 * off-hand item is first seen named anim. Each render up to frame rise of it the value moves
	 * rate of the way towards 1, then rate of the way back towards 0; at frame end the animation
	 * is over and the value is 0 until the next signal.
	 */
	public static float getFrame(Entity entity, String anim, double rate, int rise, int end) {
		State state = STATES.computeIfAbsent(entity, e -> new State());
		Animation animation = state.animations.computeIfAbsent(anim, k -> new Animation());
		// Entities that are not LivingEntity are never signalled, so their animations stay at 0.
		boolean signalled = entity instanceof LivingEntity living && anim.equals(living.m_21206_().m_41786_().getString());
		// Only the render where the item name first matches starts the animation. Keeping the item
		// restarts nothing.
		if (signalled && !animation.signalled) {
			animation.start = state.frame;
			animation.value = 0;
		}
		// While the item keeps the name after end, the animation stays at 0. It needs the name to
		// go away and come back.
		animation.signalled = signalled;
		// While start is -1 this difference means nothing; the branch below resets first.
		int elapsed = state.frame - animation.start;
		// An end of 0 or less ends every animation on the frame it starts.
		if (animation.start < 0 || elapsed >= end) {
			animation.start = -1;
			animation.value = 0;
		} else if (animation.easedAt != state.frame) {
			// Example: rate 0.5, rise 2. Elapsed 0 gives 0.5, 1 gives 0.75, 2 gives 0.375, and 3
			// gives 0.1875. A rate of 1 jumps straight to 1 or 0.
			animation.value += ((elapsed < rise ? 1 : 0) - animation.value) * rate;
			animation.easedAt = state.frame;
		}
		return (float) animation.value;
	}

	/**
	 * Idle wobble over ageInTicks: base plus amplitude times a cosine; phase shifts the wave by
	 * that fraction of a full swing. Scaled by the idle weight.
	 */
	public static float idle(float amplitude, float base, float speed, float phase, float ageInTicks, float idleModifier) {
		// Example: amplitude 10, base 5, phase 0 and ageInTicks 0 give 15 degrees, about 0.2618
		// radians, times idleModifier.
		return rad(base + amplitude * wave(ageInTicks, speed, phase)) * idleModifier;
	}

	/**
	 * Walk swing over limbSwing, as idle; side true mirrors the swing, so the two sides of the body
	 * move against each other. Scaled by the walk weight.
	 */
	public static float move(boolean side, float amplitude, float base, float speed, float phase, float limbSwing, float moveModifier) {
		// Two parts with the same settings but opposite side reach their peaks at opposite times.
		return rad(base + (side ? -amplitude : amplitude) * wave(limbSwing, speed, phase)) * moveModifier;
	}

	/** A fixed pose angle, scaled by an animation's progress. */
	public static float fixed(float angle, float frame) {
		return rad(angle) * frame;
	}

	private static float wave(float time, float speed, float phase) {
		// A phase of 0.25 adds a quarter turn, PI / 2; 0.5 flips the wave's sign.
		return (float) Math.cos(time * speed + phase * 2 * Math.PI);
	}

	private static float rad(float degrees) {
		// Example: 180 gives PI and 90 gives about 1.5708.
		return degrees * (float) Math.PI / 180F;
	}
}
