package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Very rare armour curse; CurseOfFragilityArmorProcedure wears the pieces that carry it.
 */
public class CurseOfFragilityEnchantment extends Enchantment {
	public CurseOfFragilityEnchantment(EquipmentSlot... slots) {
		super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR, slots);
	}

	/**
	 * Returning true marks this enchantment as a curse; EnchantmentRulesTest reads this flag as
	 * "curse".
	 */
	public boolean m_6589_() {
		return true;
	}
}
