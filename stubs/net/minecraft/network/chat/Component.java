// Stand-in for Minecraft's Component, not the game's code.
package net.minecraft.network.chat;

public interface Component {
	/** The plain text, with translation keys resolved in the current language. */
	String getString();
}
