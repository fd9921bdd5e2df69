/*
 * On every player tick, this checks two entity state flags, and when either is true it resets the
 * player's stored air-movement cooldowns: CloudStepCooldown goes back to 2 and UpdraftCooldown to
 * false. UpdraftProcedureProcedure boosts only while UpdraftCooldown is false and then sets it
 * true, so this reset is what allows the boost to fire again.
 */
package net.zalmevia.procedures;

import javax.annotation.Nullable;

import net.zalmevia.network.BanciCustomenchantmentsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GroundCheckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both phases, so filtering on END makes the reset run once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * This is the entry point without an event, and it also ignores a null entity.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Touching ground or water resets the air-movement cooldowns
		if ((entity.m_20096_()) || (entity.m_20072_())) {
			// An entity without the capability skips both updates. A grounded player calls
			// syncPlayerVariables twice every tick.
			entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.CloudStepCooldown = 2;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.UpdraftCooldown = false;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
