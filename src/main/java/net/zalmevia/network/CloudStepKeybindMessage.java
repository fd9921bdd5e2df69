package net.zalmevia.network;

import java.util.function.Supplier;

import net.zalmevia.BanciCustomenchantmentsMod;
import net.zalmevia.procedures.CloudStepProcedureProcedure;
import net.zalmevia.procedures.UpdraftProcedureProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when the Cloud Step key is pressed; the server then runs the same press
 * action for the sending player that the client already ran for its own.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CloudStepKeybindMessage {
	int type, pressedms;

	public CloudStepKeybindMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type, then pressedms, the same order buffer writes them: two ints, eight bytes.
	 */
	public CloudStepKeybindMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CloudStepKeybindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CloudStepKeybindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The action runs for the player who sent the packet.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is a press: Cloud Step for boots mid-air, and Updraft for elytra flight.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Nothing runs where the player's position is not loaded
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (type == 0) {
			// Both procedures run on every press, Cloud Step first, then Updraft.
			CloudStepProcedureProcedure.execute(world, x, y, z, entity);
			UpdraftProcedureProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BanciCustomenchantmentsMod.addNetworkMessage(CloudStepKeybindMessage.class, CloudStepKeybindMessage::buffer, CloudStepKeybindMessage::new, CloudStepKeybindMessage::handler);
	}
}
