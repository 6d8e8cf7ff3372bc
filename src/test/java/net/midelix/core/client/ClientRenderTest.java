/*
 * Client-side checks of the mod's rendering. Model layers must be baked, each entity type must get
 * its renderer, and each particle type its particle class and sprite. Hilda's right arm must
 * follow the attack signal frame by frame, and the flying axe and Hilda must draw with their own
 * textures. Entities are created in a fresh server level and drawn through the client's entity
 * render dispatcher. Particles are spawned in a client level, and drawn output is read back from
 * the buffer's recorded parts.
 */
package net.midelix.core.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.midelix.core.HekateServer;
import net.midelix.core.TestGame;
import net.midelix.core.client.model.Modelflying_axe;
import net.midelix.core.client.model.Modelhilda;
import net.midelix.core.client.model.Modelobsidian_chestplate;
import net.midelix.core.client.model.Modelobsidian_helmet;
import net.midelix.core.client.model.Modelobsidian_shard;
import net.midelix.core.client.model.Modelpaladin_boots;
import net.midelix.core.client.model.Modelpaladin_chestplate;
import net.midelix.core.client.model.Modelpaladin_crown;
import net.midelix.core.client.model.Modelpaladin_helmet;
import net.midelix.core.client.model.Modelpaladin_leggings;
import net.midelix.core.client.particle.BloodParticle;
import net.midelix.core.client.particle.ObsidianSoulParticle;
import net.midelix.core.client.particle.PurpleShineParticle;
import net.midelix.core.client.renderer.AncientPaladinRenderer;
import net.midelix.core.client.renderer.FlyingAxeRenderer;
import net.midelix.core.client.renderer.HildaRenderer;
import net.midelix.core.client.renderer.ObsidianShardRenderer;
import net.midelix.core.entity.FlyingAxeEntity;
import net.midelix.core.entity.HildaEntity;
import net.midelix.core.init.ObCoreModEntities;
import net.midelix.core.init.ObCoreModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

class ClientRenderTest {
	@BeforeAll
	static void start() {
		TestGame.start();
	}

	@Test
	void clientSetupBakesTheLayersAndBindsRenderersAndParticleProviders() {
		Minecraft minecraft = Minecraft.m_91087_();
		// Each of these ten layers is looked up in the client's baked model set and must be
		// present.
		for (ModelLayerLocation layer : List.of(Modelobsidian_shard.LAYER_LOCATION, Modelpaladin_chestplate.LAYER_LOCATION, Modelpaladin_boots.LAYER_LOCATION,
				Modelflying_axe.LAYER_LOCATION, Modelhilda.LAYER_LOCATION, Modelobsidian_helmet.LAYER_LOCATION, Modelpaladin_helmet.LAYER_LOCATION,
				Modelobsidian_chestplate.LAYER_LOCATION, Modelpaladin_leggings.LAYER_LOCATION, Modelpaladin_crown.LAYER_LOCATION))
			assertNotNull(minecraft.m_167973_().m_171103_(layer));
		// Renderers are looked up by entity instance, so each type is instantiated in a fresh
		// server level first.
		ServerLevel serverLevel = new MinecraftServer().m_129783_();
		Map<RegistryObject<? extends EntityType<?>>, Class<?>> renderers = Map.of(ObCoreModEntities.HILDA, HildaRenderer.class, ObCoreModEntities.ANCIENT_PALADIN,
				AncientPaladinRenderer.class, ObCoreModEntities.OBSIDIAN_SHARD, ObsidianShardRenderer.class, ObCoreModEntities.FLYING_AXE, FlyingAxeRenderer.class);
		renderers.forEach((type, rendererClass) -> assertInstanceOf(rendererClass, minecraft.m_91290_().m_114382_(type.get().m_20615_(serverLevel))));
		ClientLevel level = new ClientLevel(Level.f_46428_);
		Map<RegistryObject<ParticleType<?>>, Class<?>> particles = Map.of(ObCoreModParticleTypes.OBSIDIAN_SOUL, ObsidianSoulParticle.class,
				ObCoreModParticleTypes.PURPLE_SHINE, PurpleShineParticle.class, ObCoreModParticleTypes.BLOOD, BloodParticle.class);
		particles.forEach((type, particleClass) -> {
			// Spawns each particle at (1.5, 2, -3) with no speed. The newest live particle is the
			// last one in the list, so that is the one checked.
			level.m_7106_((SimpleParticleType) type.get(), 1.5, 2, -3, 0, 0, 0);
			List<Particle> live = minecraft.f_91061_.particles;
			Particle particle = live.get(live.size() - 1);
			assertInstanceOf(particleClass, particle);
			assertEquals(List.of(1.5, 2.0, -3.0), List.of(particle.x(), particle.y(), particle.z()));
			ResourceLocation id = type.getId();
			// The sprite name is derived from the type id: ob_core:blood must use the sprite
			// ob_core:particle/blood, and likewise for the other two types.
			assertEquals(new ResourceLocation(id.m_135827_(), "particle/" + id.m_135815_()), ((TextureSheetParticle) particle).sprite().m_118413_());
		});
	}

	/**
	 * Poses the model with fixed animation arguments and reads the right arm's rotation, so
	 * successive calls differ only by Hilda's state and the animation's progress.
	 */
	private static float rightArm(Modelhilda<HildaEntity> model, HildaEntity hilda) {
		model.m_6973_(hilda, 0, 0, 10, 0, 0);
		return model.right_arm.f_104203_;
	}

	@Test
	void hildasRightArmRisesToTheAttackPoseWhileSignalledAndReturnsToIdle() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		HildaEntity hilda = ObCoreModEntities.HILDA.get().m_20615_(level);
		Modelhilda<HildaEntity> model = ((HildaRenderer) Minecraft.m_91087_().m_91290_().m_114382_(hilda)).m_7200_();
		float idle = rightArm(model, hilda);
		// At rest the arm sits near -35 degrees, within 12 degrees either way, and posing again
		// without a signal gives the same value.
		assertEquals(Math.toRadians(-35), idle, Math.toRadians(12));
		assertEquals(idle, rightArm(model, hilda));
		// Signals the attack. From here each of 18 frames must lower the arm further, ending below
		// -120 degrees.
		HekateServer.prepare("[attack]", hilda, level);
		float previous = idle;
		for (int frame = 0; frame < 18; frame++) {
			float arm = rightArm(model, hilda);
			assertTrue(arm < previous, "frame " + frame);
			previous = arm;
		}
		assertTrue(previous < Math.toRadians(-120));
		// The server-side signal is gone after two ticks. Frames 18 to 35 still bring the arm
		// back: at frame 35 it is above -120 degrees yet below idle, and the next pose is exactly
		// idle.
		server.m_5705_(() -> true);
		server.m_5705_(() -> true);
		assertTrue(hilda.m_21206_().m_41619_());
		for (int frame = 18; frame < 36; frame++)
			previous = rightArm(model, hilda);
		assertTrue(previous > Math.toRadians(-120) && previous < idle);
		assertEquals(idle, rightArm(model, hilda));
	}

	/**
	 * Draws one frame of the entity at the given partial tick into a small buffer and returns the
	 * parts it recorded. 0xF000F0 is full-bright packed light.
	 */
	private static List<BufferBuilder.DrawnPart> render(Entity entity, float partialTicks) {
		BufferBuilder buffer = new BufferBuilder(256);
		Minecraft.m_91087_().m_91290_().m_114382_(entity).m_7392_(entity, 0, partialTicks, new PoseStack(), MultiBufferSource.m_109898_(buffer), 0xF000F0);
		return buffer.drawnParts;
	}

	@Test
	void theFlyingAxeAndHildaDrawTheirModelsWithTheirTextures() {
		ServerLevel level = new MinecraftServer().m_129783_();
		FlyingAxeEntity axe = ObCoreModEntities.FLYING_AXE.get().m_20615_(level);
		// A previous yaw of 10 and a current yaw of 20 at partial tick 0.5 blend to 10 + 0.5 × (20
		// − 10) = 15.
		axe.f_19859_ = 10;
		axe.m_146922_(20);
		List<BufferBuilder.DrawnPart> drawn = render(axe, 0.5F);
		// The axe is one drawn part that carries the flying_axe texture and holds 20 cubes.
		assertEquals(1, drawn.size());
		assertEquals(new ResourceLocation("ob_core:textures/flying_axe.png"), drawn.get(0).renderType().texture());
		assertEquals(20, drawn.get(0).part().cubes().size());
		// The first turn is the blended yaw 15 minus 90 about Y.
		PoseStack.Rotate yaw = (PoseStack.Rotate) drawn.get(0).transforms().get(0);
		// A turn of θ about Y is a unit quaternion whose Y component is sin(θ/2). For −75° that is
		// sin(−37.5°) ≈ −0.609.
		assertEquals(Math.sin(Math.toRadians(-75) / 2), yaw.rotation().m_80150_(), 1e-6);
		// Hilda may draw several parts, and every one must bind the hilda texture.
		List<BufferBuilder.DrawnPart> hilda = render(ObCoreModEntities.HILDA.get().m_20615_(level), 0);
		assertFalse(hilda.isEmpty());
		for (BufferBuilder.DrawnPart part : hilda)
			assertEquals(new ResourceLocation("ob_core:textures/hilda.png"), part.renderType().texture());
	}
}
