/*
 * A very rare enchantment for any breakable item, kept off books through isAllowedOnBooks; m_6591_
 * returns true and m_6594_ returns false.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AttunementEnchantment extends Enchantment {
	public AttunementEnchantment(EquipmentSlot... slots) {
		super(Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, slots);
	}

	public boolean m_6591_() {
		return true;
	}
	public boolean isAllowedOnBooks() {
		return false;
	}

	public boolean m_6594_() {
		return false;
	}
}
