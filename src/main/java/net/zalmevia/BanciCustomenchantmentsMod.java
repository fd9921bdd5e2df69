/*
 * Registers the mod's blocks, items and enchantments, and sets up its network channel. The
 * constructor takes the mod event bus and hands it to each of the three registries.
 * addNetworkMessage gives each message type the next number from a shared counter on that channel,
 * so the ids depend on the order of calls.
 */
package net.zalmevia;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.zalmevia.init.BanciCustomenchantmentsModBlocks;
import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.zalmevia.init.BanciCustomenchantmentsModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("banci_customenchantments")
public class BanciCustomenchantmentsMod {
	public static final Logger LOGGER = LogManager.getLogger(BanciCustomenchantmentsMod.class);
	public static final String MODID = "banci_customenchantments";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The client and server checks both compare against the same string, so peers connect only
	 * when both carry version "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public BanciCustomenchantmentsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		
		BanciCustomenchantmentsModBlocks.REGISTRY.register(bus);
		BanciCustomenchantmentsModItems.REGISTRY.register(bus);

		BanciCustomenchantmentsModEnchantments.REGISTRY.register(bus);

	}

	/**
	 * Registers under the current id and only then increments it, so the first type gets 0 and the
	 * second gets 1. Both sides must call this in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoderConsumer, Function<FriendlyByteBuf, T> decoderConsumer, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoderConsumer, decoderConsumer, messageConsumer);
		messageID++;
	}

}
