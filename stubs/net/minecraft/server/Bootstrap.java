// Stand-in for Minecraft's Bootstrap, not the game's code: puts the vanilla entries the mod names
// into the registries, and the vanilla mobs' default attributes.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	private static boolean isBootstrapped;

	public static synchronized void m_135870_() {
		if (isBootstrapped)
			return;
		isBootstrapped = true;
		Blocks.f_50016_.m_49966_();
		Items.f_41852_.m_5456_();
		MobEffects.f_19605_.m_19483_();
		ParticleTypes.f_123748_.m_6012_();
		// Only three mobs get default attributes here, unlike Minecraft's full list.
		DefaultAttributes.SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
		DefaultAttributes.SUPPLIERS.put(EntityType.f_20501_, Zombie.m_34328_().m_22265_());
		DefaultAttributes.SUPPLIERS.put(EntityType.f_20524_, Skeleton.m_32166_().m_22265_());
	}
}
