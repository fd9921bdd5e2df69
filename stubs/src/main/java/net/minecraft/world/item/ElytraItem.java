// Stand-in for Minecraft 1.18.2 (not the game's code): the elytra item type.
package net.minecraft.world.item;

public class ElytraItem extends Item {
	public ElytraItem(Item.Properties properties) {
		super(properties);
	}
}
