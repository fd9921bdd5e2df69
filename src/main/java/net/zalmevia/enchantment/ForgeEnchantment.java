/*
 * An uncommon digging-tool enchantment that limits enchanting-table offers to six specific items.
 * canApplyAtEnchantingTable checks the stack's item from m_41720_ against six Items constants by
 * identity. It returns true on the first match and false for every other item, even though the
 * category is wider.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ForgeEnchantment extends Enchantment {

	public ForgeEnchantment(EquipmentSlot... slots) {
		super(Rarity.UNCOMMON, EnchantmentCategory.DIGGER, slots);
	}
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		if (stack.m_41720_() == Items.f_42422_) {
	        return true;
	    }else if (stack.m_41720_() == Items.f_42427_) {
	        return true;
	    }else if (stack.m_41720_() == Items.f_42385_) {
	        return true;
	    }else if (stack.m_41720_() == Items.f_42432_) {
	        return true;
	    }else if (stack.m_41720_() == Items.f_42390_) {
	        return true;
	    }else if (stack.m_41720_() == Items.f_42395_) {
	        return true;
	    }else{
	        return false;
	    }
	}
}
