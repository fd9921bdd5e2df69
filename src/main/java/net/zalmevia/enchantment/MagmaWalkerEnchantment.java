/*
 * A rare boots enchantment that overrides only m_6591_, making it return true, and passes rarity,
 * the feet-armor category and the caller's slots upward.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class MagmaWalkerEnchantment extends Enchantment {
	public MagmaWalkerEnchantment(EquipmentSlot... slots) {
		super(Rarity.RARE, EnchantmentCategory.ARMOR_FEET, slots);
	}

	public boolean m_6591_() {
		return true;
	}
}
