// Stand-in for Minecraft's Holder, not the game's code.
package net.minecraft.core;

public interface Holder<T> {
	T m_203334_();

	/** A holder bound straight to its value. */
	static <T> Holder<T> m_205709_(T value) {
		return () -> value;
	}
}
