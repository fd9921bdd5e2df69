/*
 * A rare enchantment restricted to bows, with no overrides, so everything beyond rarity, category
 * and slots comes from Enchantment.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DeadshotEnchantment extends Enchantment {
    public DeadshotEnchantment(EquipmentSlot... slots) {
        super(Rarity.RARE, EnchantmentCategory.BOW, slots);
    }
}
