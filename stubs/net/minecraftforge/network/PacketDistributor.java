// Stand-in for Forge's PacketDistributor, not Forge's code: in-process, the only client that can
// receive is the local one, so a target reaches it when its player is among the recipients.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		T value = input.get();
		return new PacketTarget(player -> player == value);
	}

	public PacketTarget noArg() {
		return new PacketTarget(player -> true);
	}

	public static class PacketTarget {
		private final Predicate<ServerPlayer> recipients;

		PacketTarget(Predicate<ServerPlayer> recipients) {
			this.recipients = recipients;
		}

		public boolean reaches(ServerPlayer player) {
			return recipients.test(player);
		}
	}
}
