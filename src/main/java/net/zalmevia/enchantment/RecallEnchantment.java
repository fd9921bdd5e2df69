/*
 * An uncommon bow-only enchantment that declares nothing but its constructor, handing rarity,
 * category and the given slots to Enchantment.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class RecallEnchantment extends Enchantment {
    public RecallEnchantment(EquipmentSlot... slots) {
        super(Rarity.UNCOMMON, EnchantmentCategory.BOW, slots);
    }
}
