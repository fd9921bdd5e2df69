/*
 * An uncommon weapon enchantment with a single override, m_6586_, which returns 3 in place of the
 * inherited value; the constructor's caller supplies the slots.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class LifeStealEnchantment extends Enchantment {
    public LifeStealEnchantment(EquipmentSlot... slots) {
        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, slots);
    }
    public int m_6586_() {
        return 3;
    }
}
