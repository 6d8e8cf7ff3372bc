// Stand-in for Minecraft's LocalPlayer, not the game's code: messages shown to it are kept, and
// closing its container closes the open screen.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;

public class LocalPlayer extends AbstractClientPlayer {
	public final List<Component> receivedMessages = new ArrayList<>();
	/** Stand-in for the packet that tells the server the container is closed; run first when set. */
	@Nullable
	public Runnable onCloseContainer;

	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		receivedMessages.add(message);
	}

	@Override
	public void m_6915_() {
		if (onCloseContainer != null)
			onCloseContainer.run();
		m_108763_();
	}

	public void m_108763_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
