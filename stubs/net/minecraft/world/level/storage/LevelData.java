// Stand-in for Minecraft's LevelData, not the game's code.
package net.minecraft.world.level.storage;

public class LevelData {
	private long dayTime;

	public long m_6792_() {
		return dayTime;
	}

	public void tick() {
		dayTime++;
	}
}
