/*
 * Sets the attacker of a living entity on fire when any of the victim's four armour pieces carries
 * FLAME_BODY. The attack handler passes the victim and the damage source's entity to the private
 * execute. That method sums the enchantment level across all four armour slots and passes the
 * total to the attacker's m_20254_; the event itself is never cancelled.
 */
package net.zalmevia.procedures;

import javax.annotation.Nullable;

import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FlameBodyProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source's m_7639_() supplies the attacking entity, which may be null.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Without a source entity there is no one to burn, so the method returns.
		if (entity == null || sourceentity == null)
			return;
		double ArmorSlot = 0;
		double BurnTime = 0;
		// A non-living victim yields ItemStack.f_41583_ in every slot, so its levels count as 0
		// and this branch is skipped.
		if ((EnchantmentHelper.m_44843_((BanciCustomenchantmentsModEnchantments.FLAME_BODY.get()), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_((BanciCustomenchantmentsModEnchantments.FLAME_BODY.get()), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_((BanciCustomenchantmentsModEnchantments.FLAME_BODY.get()), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_((BanciCustomenchantmentsModEnchantments.FLAME_BODY.get()), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0)) {
			// This loop walks the ARMOR slot indices 0 to 3 and adds each level. For example,
			// chest level 2 plus feet level 1 gives a BurnTime of 3.
			for (int index0 = 0; index0 < 4; index0++) {
				BurnTime = BurnTime + (EnchantmentHelper.m_44843_((BanciCustomenchantmentsModEnchantments.FLAME_BODY.get()),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (ArmorSlot))) : ItemStack.f_41583_)));
				ArmorSlot = ArmorSlot + 1;
			}
			// The cast is exact because the sum only ever holds whole enchantment levels.
			sourceentity.m_20254_((int) BurnTime);
		}
	}
}
