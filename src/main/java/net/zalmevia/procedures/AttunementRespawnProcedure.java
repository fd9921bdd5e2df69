/*
 * Restores the stored items on PlayerRespawnEvent. It reads the capability's stored stacks into
 * two arrays, places each non-empty stack in its slot, then resets every field and syncs the
 * capability to the client. It depends on the clone handler in BanciCustomenchantmentsModVariables
 * having copied the fields into the respawned player's capability first; the game posts Clone
 * before PlayerRespawnEvent.
 */
package net.zalmevia.procedures;

import javax.annotation.Nullable;

import net.zalmevia.network.BanciCustomenchantmentsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Hands back on respawn what AttunementDeathProcedureProcedure stored at death: AttunementN goes
 * to inventory slot N, AttunementA0 to A3 to the feet, legs, chest and head, AttunementOH to the
 * offhand. Each field is then emptied, so nothing is handed back twice.
 */
@Mod.EventBusSubscriber
public class AttunementRespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// event.getPlayer() is the new, respawned player whose capability already holds the cloned
		// fields.
		execute(event, event.getPlayer());
	}

	/**
	 * Public entry that runs the same restore without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Non-players are skipped, and a player without the capability is skipped by ifPresent.
		if (entity instanceof Player _player) {
			entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The array index is the inventory slot: index 0 goes to slot 0, and index 35 to
				// slot 35.
				ItemStack[] inventory = {capability.Attunement0, capability.Attunement1, capability.Attunement2, capability.Attunement3, capability.Attunement4, capability.Attunement5, capability.Attunement6,
						capability.Attunement7, capability.Attunement8, capability.Attunement9, capability.Attunement10, capability.Attunement11, capability.Attunement12, capability.Attunement13,
						capability.Attunement14, capability.Attunement15, capability.Attunement16, capability.Attunement17, capability.Attunement18, capability.Attunement19, capability.Attunement20,
						capability.Attunement21, capability.Attunement22, capability.Attunement23, capability.Attunement24, capability.Attunement25, capability.Attunement26, capability.Attunement27,
						capability.Attunement28, capability.Attunement29, capability.Attunement30, capability.Attunement31, capability.Attunement32, capability.Attunement33, capability.Attunement34,
						capability.Attunement35};
				ItemStack[] equipment = {capability.AttunementA0, capability.AttunementA1, capability.AttunementA2, capability.AttunementA3, capability.AttunementOH};
				// Parallel to equipment, so equipment[i] goes to equipmentSlots[i]; for example
				// AttunementA2 at index 2 goes to CHEST.
				EquipmentSlot[] equipmentSlots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD, EquipmentSlot.OFFHAND};
				// Empty fields stand for slots that held no Attunement item and leave the slot as it is
				for (int index0 = 0; index0 < inventory.length; index0++) {
					// A stored stack replaces whatever the respawned player already has in that
					// slot.
					if (!inventory[index0].m_41619_())
						_player.m_150109_().m_6836_(index0, inventory[index0]);
				}
				for (int index1 = 0; index1 < equipment.length; index1++) {
					if (!equipment[index1].m_41619_())
						_player.m_8061_(equipmentSlots[index1], equipment[index1]);
				}
				// The arrays still refer to the placed stacks, so resetting the fields here does
				// not touch the items just handed back.
				capability.Attunement0 = capability.Attunement1 = capability.Attunement2 = capability.Attunement3 = capability.Attunement4 = capability.Attunement5 = capability.Attunement6 =
						capability.Attunement7 = capability.Attunement8 = capability.Attunement9 = capability.Attunement10 = capability.Attunement11 = capability.Attunement12 = capability.Attunement13 =
						capability.Attunement14 = capability.Attunement15 = capability.Attunement16 = capability.Attunement17 = capability.Attunement18 = capability.Attunement19 = capability.Attunement20 =
						capability.Attunement21 = capability.Attunement22 = capability.Attunement23 = capability.Attunement24 = capability.Attunement25 = capability.Attunement26 = capability.Attunement27 =
						capability.Attunement28 = capability.Attunement29 = capability.Attunement30 = capability.Attunement31 = capability.Attunement32 = capability.Attunement33 = capability.Attunement34 =
						capability.Attunement35 = capability.AttunementA0 = capability.AttunementA1 = capability.AttunementA2 = capability.AttunementA3 = capability.AttunementOH = ItemStack.f_41583_;
				// Sends the cleared fields to the client; the send only happens when the entity is
				// a ServerPlayer.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
