// Stand-in for Minecraft's ParticleTypes, not the game's code: the vanilla particle types the mod names.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class ParticleTypes {
	public static final SimpleParticleType f_123748_ = register("happy_villager", new SimpleParticleType(false));

	private static SimpleParticleType register(String id, SimpleParticleType type) {
		ResourceLocation name = new ResourceLocation(id);
		type.setRegistryName(name);
		((ForgeRegistry<net.minecraft.core.particles.ParticleType<?>>) ForgeRegistries.PARTICLE_TYPES).add(name, type);
		return type;
	}
}
