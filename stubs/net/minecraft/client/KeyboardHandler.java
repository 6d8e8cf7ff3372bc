// Stand-in for Minecraft's KeyboardHandler, not the game's code: the state of the Shift keys, which
// the host (or a test) sets in place of a real keyboard.
package net.minecraft.client;

public class KeyboardHandler {
	private boolean shiftDown;

	/**
	 * Ignored here, unlike the game, which keeps the flag.
	 */
	public void m_90926_(boolean repeatEvents) {
	}

	public void setShiftDown(boolean down) {
		shiftDown = down;
	}

	public boolean isShiftDown() {
		return shiftDown;
	}
}
