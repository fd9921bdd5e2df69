// Stand-in for Minecraft 1.18.2 (not the game's code): the shovel item type.
package net.minecraft.world.item;

public class ShovelItem extends Item {
	public ShovelItem(Item.Properties properties) {
		super(properties);
	}
}
