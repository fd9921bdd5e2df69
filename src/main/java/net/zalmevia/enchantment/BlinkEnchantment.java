/*
 * A very rare weapon enchantment that overrides two methods, with m_6591_ answering true and
 * m_6594_ answering false; the caller supplies the slots.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BlinkEnchantment extends Enchantment {
	public BlinkEnchantment(EquipmentSlot... slots) {
		super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
	}

	public boolean m_6591_() {
		return true;
	}

	public boolean m_6594_() {
		return false;
	}
}
