/*
 * Defines a very rare wearable enchantment that the enchanting table offers only for stacks whose
 * item is Items.f_42741_. The two overridden flag methods return fixed values, true and false.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class UpdraftEnchantment extends Enchantment {
	public UpdraftEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEARABLE, slots);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// This is an identity check against the shared registry instance, so every other wearable
		// is refused.
		if (stack.m_41720_() == Items.f_42741_)
			return true;
		return false;
	}

	@Override
	public boolean m_6591_() {
		return true;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}
}
