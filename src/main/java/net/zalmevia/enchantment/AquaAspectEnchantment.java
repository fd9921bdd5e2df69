/*
 * A common weapon enchantment whose m_6586_ override returns 5 instead of the inherited value; the
 * caller supplies the equipment slots.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AquaAspectEnchantment extends Enchantment {
    public AquaAspectEnchantment(EquipmentSlot... slots) {
        super(Rarity.COMMON, EnchantmentCategory.WEAPON, slots);
    }
    public int m_6586_() {
        return 5;
    }
}
