/*
 * A common digging-tool enchantment with no overrides, so all behaviour beyond its rarity,
 * category and the slots the caller supplies is inherited.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class MagnetismEnchantment extends Enchantment {
    public MagnetismEnchantment(EquipmentSlot... slots) {
        super(Rarity.COMMON, EnchantmentCategory.DIGGER, slots);
    }
}
