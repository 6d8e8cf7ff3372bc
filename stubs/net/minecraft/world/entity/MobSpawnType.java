// Stand-in for Minecraft's MobSpawnType, not the game's code.
package net.minecraft.world.entity;

public enum MobSpawnType {
	/**
	 * Only SPAWN_EGG in this stub; the game has many spawn reasons.
	 */
	SPAWN_EGG
}
