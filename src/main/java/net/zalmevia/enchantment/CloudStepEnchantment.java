/*
 * A very rare boots enchantment. m_6586_ returns 2, m_6594_ returns false and m_6591_ returns
 * true, each replacing the inherited answer, and the caller chooses which equipment slots it
 * covers.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CloudStepEnchantment extends Enchantment {
    public CloudStepEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_FEET, slots);
    }
    public int m_6586_() {
        return 2;
    }
    public boolean m_6594_() {
        return false;
    }
    public boolean m_6591_() {
        return true;
    }
}
