/*
 * Looks up the mod's enchantments in the Forge registry by name. It checks which of a fixed
 * candidate list each enchantment accepts at the enchanting table, and the rarity, category, max
 * level and non-default flags of all 17 enchantments against one expected string each.
 */
package net.zalmevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

class EnchantmentRulesTest {
	/**
	 * The lists are ordered, and takenAtTable keeps that order, so assertEquals compares order as
	 * well as members.
	 */
	static final List<Item> PICKAXES = List.of(Items.f_42422_, Items.f_42427_, Items.f_42385_, Items.f_42432_, Items.f_42390_, Items.f_42395_);
	static final List<Item> SHOVELS = List.of(Items.f_42421_, Items.f_42426_, Items.f_42384_, Items.f_42431_, Items.f_42389_, Items.f_42394_);
	static final List<Item> DIGGERS = Stream.concat(PICKAXES.stream(), SHOVELS.stream()).toList();

	@BeforeAll
	static void boot() throws ReflectiveOperationException {
		TestHost.boot();
	}

	static Enchantment enchantment(String name) {
		return ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(BanciCustomenchantmentsMod.MODID, name));
	}

	static List<Item> takenAtTable(String name) {
		// The candidates are the twelve diggers, f_42741_ and the test boots, in that order. For
		// example, forge keeps only the six pickaxes, and updraft keeps only f_42741_.
		return Stream.concat(DIGGERS.stream(), Stream.of(Items.f_42741_, TestHost.BOOTS)).filter(item -> enchantment(name).canApplyAtEnchantingTable(new ItemStack(item))).toList();
	}

	@Test
	void enchantingTableLists() {
		assertEquals(DIGGERS, takenAtTable("excavate"));
		assertEquals(PICKAXES, takenAtTable("forge"));
		assertEquals(List.of(Items.f_42741_), takenAtTable("updraft"));
	}

	/** Each enchantment: rarity, category, max level, then the flags that differ from the defaults. */
	@Test
	void rulesAsTheClassesSetThem() {
		List<String> expected = List.of("blink VERY_RARE WEAPON 1 treasure untradeable", "life_steal UNCOMMON WEAPON 3", "excavate RARE DIGGER 1", "magnetism COMMON DIGGER 1",
				"forge UNCOMMON DIGGER 1", "aqua_aspect COMMON WEAPON 5", "recall UNCOMMON BOW 1", "curse_of_fragility VERY_RARE ARMOR 1 curse", "flame_body UNCOMMON ARMOR 2",
				"magma_walker RARE ARMOR_FEET 1 treasure", "attunement VERY_RARE BREAKABLE 1 treasure untradeable no-books", "valor UNCOMMON WEAPON 3", "deadshot RARE BOW 1",
				"cloud_step VERY_RARE ARMOR_FEET 2 treasure untradeable", "buoyancy UNCOMMON ARMOR_CHEST 1", "curse_of_the_void VERY_RARE WEAPON 1 curse",
				"updraft VERY_RARE WEARABLE 1 treasure untradeable");
		for (String rules : expected) {
			// The registry name is everything before the first space.
			String name = rules.substring(0, rules.indexOf(' '));
			Enchantment enchantment = enchantment(name);
			// Builds the same form as the expected string, adding a word only where a flag differs
			// from the default. For example, m_6594_ false adds untradeable and isAllowedOnBooks
			// false adds no-books.
			String actual = name + " " + enchantment.getRarity() + " " + enchantment.category + " " + enchantment.m_6586_() + (enchantment.m_6591_() ? " treasure" : "")
					+ (enchantment.m_6589_() ? " curse" : "") + (enchantment.m_6594_() ? "" : " untradeable") + (enchantment.isAllowedOnBooks() ? "" : " no-books");
			assertEquals(rules, actual);
		}
	}
}
