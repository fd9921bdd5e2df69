// Stand-in for Minecraft 1.18.2 (not the game's code): the enchantment categories the mod names.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	ARMOR, ARMOR_FEET, ARMOR_CHEST, WEAPON, DIGGER, BREAKABLE, BOW, WEARABLE
}
