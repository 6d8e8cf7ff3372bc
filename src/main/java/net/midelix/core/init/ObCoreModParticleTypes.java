/*
 * Declares three particle types in a deferred register under the "ob_core" namespace. The register
 * does nothing until it is attached to the mod event bus, and get() on an entry works only after
 * registration has run.
 */
package net.midelix.core.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ObCoreModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "ob_core");
	/**
	 * The constructor flag is SimpleParticleType's overrideLimiter. It is true here and for
	 * PURPLE_SHINE, and false for BLOOD.
	 */
	public static final RegistryObject<ParticleType<?>> OBSIDIAN_SOUL = REGISTRY.register("obsidian_soul", () -> new SimpleParticleType(true));
	public static final RegistryObject<ParticleType<?>> PURPLE_SHINE = REGISTRY.register("purple_shine", () -> new SimpleParticleType(true));
	public static final RegistryObject<ParticleType<?>> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
}
