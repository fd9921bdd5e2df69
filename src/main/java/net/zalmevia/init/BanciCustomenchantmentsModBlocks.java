/*
 * Declares a Forge deferred register of blocks under the mod id banci_customenchantments, with
 * three entries. Each entry's block is made by its supplier only when the register runs during
 * block registration.
 */
package net.zalmevia.init;

import net.zalmevia.block.MagmaWalker1Block;
import net.zalmevia.block.MagmaWalker2Block;
import net.zalmevia.block.MagmaWalker3Block;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BanciCustomenchantmentsModBlocks {
	/**
	 * The register must be added to the mod event bus for these suppliers to run. Until then each
	 * RegistryObject holds no block, and get() on it fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "banci_customenchantments");
	public static final RegistryObject<Block> MAGMA_WALKER_1 = REGISTRY.register("magma_walker_1", () -> new MagmaWalker1Block());
	public static final RegistryObject<Block> MAGMA_WALKER_2 = REGISTRY.register("magma_walker_2", () -> new MagmaWalker2Block());
	public static final RegistryObject<Block> MAGMA_WALKER_3 = REGISTRY.register("magma_walker_3", () -> new MagmaWalker3Block());
}
