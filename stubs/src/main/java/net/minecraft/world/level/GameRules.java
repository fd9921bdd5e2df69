// Stand-in for Minecraft 1.18.2 (not the game's code): the boolean game rules the mod reads, off until set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final GameRules.Key<GameRules.BooleanValue> f_46133_ = new GameRules.Key<>();
	private final Map<GameRules.Key<?>, GameRules.BooleanValue> rules = new HashMap<>();

	public GameRules.BooleanValue m_46170_(GameRules.Key<GameRules.BooleanValue> key) {
		// A rule not yet set reads false here, whatever default the game gives it.
		return rules.computeIfAbsent(key, k -> new GameRules.BooleanValue());
	}

	public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> key) {
		return m_46170_(key).value;
	}

	public static final class Key<T> {
	}

	public static class BooleanValue {
		private boolean value;

		public void m_46246_(boolean value, @Nullable MinecraftServer server) {
			this.value = value;
		}
	}
}
