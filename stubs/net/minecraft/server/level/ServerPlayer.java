// Stand-in for Minecraft's ServerPlayer, not the game's code: chat messages are kept.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final List<Component> receivedMessages = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		f_8924_ = server;
	}

	public ServerLevel m_9236_() {
		return (ServerLevel) f_19853_;
	}

	/**
	 * actionBar is ignored, so both kinds of message are kept alike.
	 */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		receivedMessages.add(message);
	}

	/** Closes the menu and tells the client to close its screen. */
	@Override
	public void m_6915_() {
		Connection.closeClientContainer(this);
		m_9230_();
	}

	public void m_9230_() {
		f_36096_.m_6877_(this);
		super.m_6915_();
	}
}
