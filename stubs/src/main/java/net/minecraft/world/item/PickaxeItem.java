// Stand-in for Minecraft 1.18.2 (not the game's code): the pickaxe item type.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
	public PickaxeItem(Item.Properties properties) {
		super(properties);
	}
}
