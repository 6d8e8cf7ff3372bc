/*
 * Carries a button id and a position from the sender. buffer writes the four values as ints, the
 * FriendlyByteBuf constructor reads them back, and handler passes them to handleButtonAction on
 * the game thread. The type registers itself through ObCoreMod.addNetworkMessage during common
 * setup.
 */
package net.midelix.core.network;

import java.util.function.Supplier;

import net.midelix.core.ObCoreMod;
import net.midelix.core.procedures.ManualCreditsProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ManualHomeButtonMessage {
	private final int buttonID, x, y, z;

	public ManualHomeButtonMessage(FriendlyByteBuf buffer) {
		// The read order must match buffer below; swapping any two reads mixes up the fields.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ManualHomeButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ManualHomeButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ManualHomeButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the game thread. getSender gives the sending player, so there is a player
		// only when the message came from a client.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only id 1 has an action; any other id is a no-op.
		if (buttonID == 1) {
			ManualCreditsProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ObCoreMod.addNetworkMessage(ManualHomeButtonMessage.class, ManualHomeButtonMessage::buffer, ManualHomeButtonMessage::new, ManualHomeButtonMessage::handler);
	}
}
