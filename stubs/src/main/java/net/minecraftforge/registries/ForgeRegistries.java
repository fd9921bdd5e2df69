// Stand-in for Forge 40 (not Forge's code): the registries the mod uses, holding the vanilla entries it names under minecraft:.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();

	static {
		// Unlike Forge's registries, which hold every vanilla entry, these start with only the
		// entries registered in this block.
		BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
		BLOCKS.register(new ResourceLocation("obsidian"), Blocks.f_50080_);
		BLOCKS.register(new ResourceLocation("crying_obsidian"), Blocks.f_50723_);
		BLOCKS.register(new ResourceLocation("bedrock"), Blocks.f_50752_);
		Item[] tools = { Items.f_42422_, Items.f_42427_, Items.f_42385_, Items.f_42432_, Items.f_42390_, Items.f_42395_, Items.f_42421_, Items.f_42426_, Items.f_42384_, Items.f_42431_, Items.f_42389_, Items.f_42394_ };
		String[] tiers = { "wooden", "stone", "iron", "golden", "diamond", "netherite" };
		for (int i = 0; i < tools.length; i++)
			ITEMS.register(new ResourceLocation(tiers[i % 6] + (i < 6 ? "_pickaxe" : "_shovel")), tools[i]);
		ITEMS.register(new ResourceLocation("elytra"), Items.f_42741_);
		ENCHANTMENTS.register(new ResourceLocation("silk_touch"), Enchantments.f_44985_);
		SOUND_EVENTS.register(new ResourceLocation("entity.phantom.flap"), new SoundEvent(new ResourceLocation("entity.phantom.flap")));
	}
}
