/*
 * An uncommon enchantment limited to chest armor; everything beyond its rarity, category and the
 * slots the caller supplies is inherited from Enchantment.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BuoyancyEnchantment extends Enchantment {
    public BuoyancyEnchantment(EquipmentSlot... slots) {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, slots);
    }
}
