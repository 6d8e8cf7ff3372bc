// Stand-in for Minecraft's NarratableEntry, not the game's code (narration is left out).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
