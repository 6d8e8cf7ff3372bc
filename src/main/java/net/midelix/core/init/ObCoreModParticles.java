/*
 * Binds each of the three particle types declared in ObCoreModParticleTypes to its client particle
 * provider when the particle factory registration event fires on the mod bus.
 */
package net.midelix.core.init;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.midelix.core.client.particle.BloodParticle;
import net.midelix.core.client.particle.ObsidianSoulParticle;
import net.midelix.core.client.particle.PurpleShineParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ObCoreModParticles {

	@SubscribeEvent
	public static void registerParticles(ParticleFactoryRegisterEvent event) {
		// The cast to SimpleParticleType is needed because each RegistryObject is typed as
		// ParticleType<?>. It holds because every entry there is built as a SimpleParticleType.
		// All three calls go through the f_91061_ field of the object returned by
		// Minecraft.m_91087_().
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) ObCoreModParticleTypes.OBSIDIAN_SOUL.get(), ObsidianSoulParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) ObCoreModParticleTypes.PURPLE_SHINE.get(), PurpleShineParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) ObCoreModParticleTypes.BLOOD.get(), BloodParticle::provider);
	}
}
