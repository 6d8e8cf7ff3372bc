// Stand-in for Minecraft's BaseComponent, not the game's code.
package net.minecraft.network.chat;

public abstract class BaseComponent implements MutableComponent {
	/**
	 * Gives the plain text here, while Minecraft's gives a debug form.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
