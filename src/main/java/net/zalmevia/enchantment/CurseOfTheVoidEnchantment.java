/*
 * A very rare weapon enchantment that overrides only m_6589_, making it return true; rarity,
 * category and the caller's slots are passed to the superclass.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfTheVoidEnchantment extends Enchantment {
	public CurseOfTheVoidEnchantment(EquipmentSlot... slots) {
		super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
	}
	public boolean m_6589_() {
		return true;
	}
}
