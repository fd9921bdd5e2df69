/*
 * Gives an entity a one-shot velocity boost when three checks pass: its stored UpdraftCooldown is
 * false, m_21255_ is true, and its chest-slot item has a nonzero UPDRAFT level. After the boost it
 * plays a flap sound, and on a server level it also spawns particles at the given coordinates.
 * Setting UpdraftCooldown to true then blocks repeats until GroundCheckProcedure clears it.
 */
package net.zalmevia.procedures;

import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.zalmevia.network.BanciCustomenchantmentsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UpdraftProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a fresh PlayerVariables instance is read instead.
		if ((entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).UpdraftCooldown == false) {
			// The new motion is the component-wise sum of m_20154_ and the current m_20184_, so
			// speed compounds. For example, (0, 1, 0) plus (0.5, -0.2, 0) gives (0.5, 0.8, 0).
			if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21255_())
					&& EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.UPDRAFT.get(),
							((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))) != 0) {
				// Boost the elytra flight along the look direction
				entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ + entity.m_20184_().m_7096_()),
						(entity.m_20154_().f_82480_ + entity.m_20184_().m_7098_()), (entity.m_20154_().f_82481_ + entity.m_20184_().m_7094_())));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundSource.PLAYERS, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 3, 3, 3, 1);
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							// This is set only after a boost, so failed checks leave the cooldown
							// as it was.
							capability.UpdraftCooldown = true;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
