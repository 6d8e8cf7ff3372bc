/*
 * Entry class for the "ob_core" mod. Its constructor loads the tabs, then hands the seven init
 * REGISTRY fields the mod event bus, and last sets up config and tooltips. It also owns the one
 * network channel, on which addNetworkMessage registers message types under consecutive indices.
 */
package net.midelix.core;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.midelix.core.init.ObCoreModBlocks;
import net.midelix.core.init.ObCoreModEntities;
import net.midelix.core.init.ObCoreModFeatures;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModMenus;
import net.midelix.core.init.ObCoreModMobEffects;
import net.midelix.core.init.ObCoreModParticleTypes;
import net.midelix.core.init.ObCoreModTabs;
import net.midelix.core.procedures.TooltipSystem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The id here is written apart from MODID, so the two strings must be kept equal by hand.
 */
@Mod("ob_core")
public class ObCoreMod {
	public static final Logger LOGGER = LogManager.getLogger(ObCoreMod.class);
	public static final String MODID = "ob_core";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version checks are PROTOCOL_VERSION::equals, so a peer is accepted only if it reports
	 * exactly "1"; changing the string splits peers on the old value from the new.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each addNetworkMessage call takes the current value and then increments it, so messages get
	 * 0, 1, 2 in call order, and both sides must register them in the same order.
	 */
	private static int messageID = 0;

	public ObCoreMod() {
		ObCoreModTabs.load();
		// The same mod event bus goes to every REGISTRY below, in the order written.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ObCoreModBlocks.REGISTRY.register(bus);
		ObCoreModItems.REGISTRY.register(bus);
		ObCoreModEntities.REGISTRY.register(bus);
		ObCoreModMobEffects.REGISTRY.register(bus);
		ObCoreModParticleTypes.REGISTRY.register(bus);
		ObCoreModMenus.REGISTRY.register(bus);
		ObCoreModFeatures.REGISTRY.register(bus);
		// No import names ModConfig, so this resolves to the class in net.midelix.core, not
		// Forge's config ModConfig.
		ModConfig.setup();
		TooltipSystem.init();
	}

	/**
	 * Registers one message type under the next index; encoder and decoder must mirror each other,
	 * so whatever encoder writes to the FriendlyByteBuf, decoder reads back in the same order to
	 * rebuild T.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// The index moves on only after registerMessage returns; if that call throws, the next
		// call reuses the same index.
		messageID++;
	}
}
