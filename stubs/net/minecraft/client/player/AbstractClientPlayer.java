// Stand-in for Minecraft's AbstractClientPlayer, not the game's code.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public final ClientLevel f_108547_;

	public AbstractClientPlayer(ClientLevel level, String name) {
		super(level, name);
		f_108547_ = level;
	}
}
