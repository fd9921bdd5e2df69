// Stand-in for Forge 40 (not Forge's code): a channel: its protocol version, the versions it accepts from a peer, and its messages by id.
// A message sent is encoded to bytes behind its id and goes through the loopback; on arrival a new
// message is decoded from those bytes and handed to the handler its id names.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.Loopback;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final Supplier<String> networkProtocolVersion;
	private final Predicate<String> clientAcceptedVersions;
	private final Predicate<String> serverAcceptedVersions;
	private final Map<Integer, Codec<?>> messages = new TreeMap<>();
	private final Map<Class<?>, Integer> ids = new HashMap<>();

	public SimpleChannel(Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		this.networkProtocolVersion = networkProtocolVersion;
		this.clientAcceptedVersions = clientAcceptedVersions;
		this.serverAcceptedVersions = serverAcceptedVersions;
	}

	public String getNetworkProtocolVersion() {
		return networkProtocolVersion.get();
	}

	/** Whether this side, as a client, accepts a server that reports this version. */
	public boolean tryServerVersionOnClient(String serverVersion) {
		return clientAcceptedVersions.test(serverVersion);
	}

	/** Whether this side, as a server, accepts a client that reports this version. */
	public boolean tryClientVersionOnServer(String clientVersion) {
		return serverAcceptedVersions.test(clientVersion);
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(index, new Codec<>(messageType, encoder, decoder, messageConsumer));
		ids.put(messageType, index);
	}

	/** The message types by id. */
	public Map<Integer, Class<?>> messageTypes() {
		Map<Integer, Class<?>> types = new TreeMap<>();
		messages.forEach((index, codec) -> types.put(index, codec.type()));
		return types;
	}

	public <M> void sendToServer(M message) {
		Loopback.toServer(encode(message), this::receive);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Loopback.toClient(target, encode(message), this::receive);
	}

	private <M> byte[] encode(M message) {
		int index = ids.get(message.getClass());
		@SuppressWarnings("unchecked")
		Codec<M> codec = (Codec<M>) messages.get(index);
		// Forge sends the id as one byte; this stub writes a whole int.
		FriendlyByteBuf buffer = new FriendlyByteBuf().writeInt(index);
		codec.encoder().accept(message, buffer);
		return buffer.array();
	}

	private void receive(FriendlyByteBuf buffer, NetworkEvent.Context context) {
		messages.get(buffer.readInt()).handle(buffer, context);
	}

	private record Codec<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		void handle(FriendlyByteBuf buffer, NetworkEvent.Context context) {
			handler.accept(decoder.apply(buffer), () -> context);
		}
	}
}
