// Stand-in for Forge 40 (not Forge's code): the connection between the client's player and one server player, in one process. A message
// waits here, as bytes, until whoever plays the game's part pumps it; a pump runs until nothing waits.
// Without a joined client, or to a player that is not the joined one, a message goes nowhere.
package net.minecraftforge.network;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

public class Loopback {
	@Nullable
	private static ServerPlayer server;
	private static final Deque<Runnable> pending = new ArrayDeque<>();

	public static void join(LocalPlayer client, ServerPlayer serverPlayer) {
		Minecraft.m_91087_().f_91074_ = client;
		server = serverPlayer;
		pending.clear();
	}

	public static void pump() {
		for (Runnable message = pending.poll(); message != null; message = pending.poll())
			message.run();
	}

	public static void toServer(byte[] bytes, BiConsumer<FriendlyByteBuf, NetworkEvent.Context> receiver) {
		if (server != null)
			queue(bytes, receiver, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, server));
	}

	public static void toClient(PacketDistributor.PacketTarget target, byte[] bytes, BiConsumer<FriendlyByteBuf, NetworkEvent.Context> receiver) {
		if (server != null && target.player == server)
			queue(bytes, receiver, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	private static void queue(byte[] bytes, BiConsumer<FriendlyByteBuf, NetworkEvent.Context> receiver, NetworkEvent.Context context) {
		pending.add(() -> receiver.accept(new FriendlyByteBuf(bytes), context));
	}
}
