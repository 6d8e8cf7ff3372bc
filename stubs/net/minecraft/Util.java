// Stand-in for Minecraft's Util, not the game's code: an opened address is kept in a list, not
// handed to the platform's browser.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class Util {
	public static final List<String> OPENED_URIS = new ArrayList<>();

	public static OS m_137581_() {
		String name = System.getProperty("os.name").toLowerCase();
		// Solaris names give UNKNOWN here, whereas the game reports SOLARIS.
		return name.contains("win") ? OS.WINDOWS : name.contains("mac") ? OS.OSX : name.contains("linux") || name.contains("unix") ? OS.LINUX : OS.UNKNOWN;
	}

	public enum OS {
		LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN;

		public void m_137646_(String uri) {
			OPENED_URIS.add(uri);
		}
	}
}
