package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Uncommon enchantment for any armour piece.
 */
public class FlameBodyEnchantment extends Enchantment {
    public FlameBodyEnchantment(EquipmentSlot... slots) {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR, slots);
    }
    /**
     * Fixed value 2, overriding the base class result.
     */
    public int m_6586_() {
        return 2;
    }
}
