// Stand-in for Minecraft's DifficultyInstance, not the game's code: the stand-in has no
// difficulty setting, so the regional difficulty a spawn receives carries nothing.
package net.minecraft.world;

public class DifficultyInstance {
}
