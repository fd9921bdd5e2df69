// Stand-in for Forge 40 (not Forge's code): who a message from the server goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketDistributor.PacketTarget with(Supplier<T> target) {
		return new PacketDistributor.PacketTarget(target.get());
	}

	public static class PacketTarget {
		final Object player;

		PacketTarget(Object player) {
			this.player = player;
		}
	}
}
