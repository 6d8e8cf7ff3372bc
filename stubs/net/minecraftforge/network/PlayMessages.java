// Stand-in for Forge's PlayMessages, not Forge's code.
package net.minecraftforge.network;

public class PlayMessages {
	/** The spawn message a client gets for a mod entity; the stand-in spawns in-process and sends none. */
	public static class SpawnEntity {
	}
}
