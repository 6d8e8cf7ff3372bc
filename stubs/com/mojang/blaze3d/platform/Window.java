// Stand-in for Minecraft's Window, not the game's code: a fixed 854x480 window (the game's default size)
// whose GUI scale is chosen as the game's "auto" setting does.
package com.mojang.blaze3d.platform;

public class Window {
	private final int width;
	private final int height;
	private final int guiScale;

	public Window(int width, int height) {
		this.width = width;
		this.height = height;
		int scale = 1;
		while (scale < width && scale < height && width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
			scale++;
		this.guiScale = scale;
	}

	public int m_85445_() {
		return (int) Math.ceil(width / (double) guiScale);
	}

	public int m_85446_() {
		return (int) Math.ceil(height / (double) guiScale);
	}
}
