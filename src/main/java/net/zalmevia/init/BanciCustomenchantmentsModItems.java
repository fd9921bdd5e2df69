package net.zalmevia.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Deferred registry for this mod's items under the "banci_customenchantments" namespace. The mod
 * adds no items of its own yet.
 */
public class BanciCustomenchantmentsModItems {
	/**
	 * Nothing is registered into this registry here.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "banci_customenchantments");
}
