package net.zalmevia;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Plays the game's part for the tests: loads the mod once through the stand-in's loader, and has
 * the armour the tests wear registered as the game registers its items.
 */
final class TestHost {
	static final Item BOOTS = new Item(new Item.Properties().m_41503_(195));
	static final Item HELMET = new Item(new Item.Properties().m_41503_(165));
	static final Item STICK = new Item(new Item.Properties());

	static {
		ForgeRegistries.ITEMS.register(new ResourceLocation("iron_boots"), BOOTS);
		ForgeRegistries.ITEMS.register(new ResourceLocation("iron_helmet"), HELMET);
		ForgeRegistries.ITEMS.register(new ResourceLocation("stick"), STICK);
	}

	static void boot() throws ReflectiveOperationException {
		ModLoader.load();
	}

	/**
	 * A fresh stack of the item carrying the enchantment at the given level.
	 */
	static ItemStack enchanted(Item item, RegistryObject<Enchantment> enchantment, int level) {
		ItemStack stack = new ItemStack(item);
		stack.m_41663_(enchantment.get(), level);
		return stack;
	}
}
