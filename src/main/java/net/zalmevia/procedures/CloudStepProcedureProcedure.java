/*
 * Performs one Cloud Step effect on an entity. The outer check needs four things: the chest item
 * differs from Items.f_42741_, the feet stack has a non-zero Cloud Step level, and both m_20072_()
 * and m_20096_() are false. A branch chosen by level then rebuilds the m_20184_() vector with its
 * first and third components kept and the second set to 0.4, zeroes f_19789_, and emits particles
 * when on a ServerLevel. Finally it lowers the CloudStepCooldown counter held in the
 * player-variables capability and syncs it.
 */
package net.zalmevia.procedures;

import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.zalmevia.network.BanciCustomenchantmentsModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CloudStepProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Items.f_42741_)) && (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.CLOUD_STEP.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) && !entity.m_20072_() && !entity.m_20096_()) {
			// Level 1 spends 2 from CloudStepCooldown and level 2 spends 1, and both only need the
			// counter above 0. For example, level 1 starting at 3 acts at 3 and 1, leaving -1,
			// while level 2 starting at 2 acts at 2 and 1, leaving 0. A level above 2 passes the
			// outer check but matches neither branch, so nothing happens.
			if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.CLOUD_STEP.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 1
					&& (entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).CloudStepCooldown > 0) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.4, entity.m_20184_().m_7094_()));
				entity.f_19789_ = 0;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 10, 0.3, 0.3, 0.3, 0.01);
				{
					// The new value is computed from a read made before the write. Without the
					// capability, the read uses a fresh PlayerVariables and ifPresent skips both
					// the write and the sync, so nothing is stored.
					double _setval = ((entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).CloudStepCooldown - 2);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CloudStepCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.CLOUD_STEP.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 2
					&& (entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).CloudStepCooldown > 0) {
				// Same effect as the level 1 branch, except the counter drops by only 1.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.4, entity.m_20184_().m_7094_()));
				entity.f_19789_ = 0;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 10, 0.3, 0.3, 0.3, 0.01);
				{
					double _setval = ((entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).CloudStepCooldown - 1);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CloudStepCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
