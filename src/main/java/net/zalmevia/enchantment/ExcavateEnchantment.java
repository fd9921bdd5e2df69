/*
 * A rare digging-tool enchantment whose enchanting-table eligibility is narrowed to a fixed set of
 * items. canApplyAtEnchantingTable fetches the stack's item through m_41720_ and compares it by
 * reference against twelve Items constants, accepting only those.
 */
package net.zalmevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ExcavateEnchantment extends Enchantment {
    public ExcavateEnchantment(EquipmentSlot... slots) {
        super(Rarity.RARE, EnchantmentCategory.DIGGER, slots);
    }

    /**
     * The chain returns true at the first matching constant, so their order does not change the
     * result. Any unlisted item, including other diggers, gets false. The first six constants are
     * the same six that ForgeEnchantment accepts, so anything eligible there is eligible here too.
     */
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
        }else if (stack.m_41720_() == Items.f_42421_){
            return true;}
        else if (stack.m_41720_() == Items.f_42426_){
            return true;}
        else if (stack.m_41720_() == Items.f_42384_){
            return true;}
        else if (stack.m_41720_() == Items.f_42431_){
            return true;}
        else if (stack.m_41720_() == Items.f_42389_){
            return true;}
        else if (stack.m_41720_() == Items.f_42394_){
            return true;}
        else{
            return false;
        }
    }
}
