// Stand-in for Forge's Event, not Forge's code.
package net.minecraftforge.eventbus.api;

public class Event {
	/**
	 * Nothing here sets it, unlike Forge's setCanceled.
	 */
	private boolean canceled;

	public boolean isCancelable() {
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}
}
