// Stand-in for Minecraft's Connection, not the game's code: the one in-process link between the
// local client and its player on the server.
package net.minecraft.network;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Connection {
	private static ServerPlayer serverPlayer;

	/** The server-side player of the local client, or null when no client is connected. */
	@Nullable
	public static ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	public static void link(@Nullable ServerPlayer player) {
		serverPlayer = player;
	}

	/**
	 * The local client joins the server: its player on the server, the link, the client's level
	 * and player, then Forge's log-in event.
	 */
	public static ServerPlayer join(MinecraftServer server, String name) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name);
		link(player);
		ClientLevel level = new ClientLevel(player.f_19853_.m_46472_());
		LocalPlayer local = new LocalPlayer(level, name);
		local.m_20084_(player.m_20148_());
		local.onCloseContainer = player::m_9230_;
		level.m_7967_(local);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91073_ = level;
		minecraft.f_91074_ = local;
		server.m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The server closed the player's container: the client closes its screen. */
	public static void closeClientContainer(ServerPlayer player) {
		if (player == serverPlayer && Minecraft.m_91087_().f_91074_ != null)
			Minecraft.m_91087_().f_91074_.m_108763_();
	}
}
