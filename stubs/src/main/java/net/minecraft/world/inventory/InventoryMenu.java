// Stand-in for Minecraft 1.18.2 (not the game's code): a player's inventory menu, with its 2x2 craft slots.
package net.minecraft.world.inventory;

public class InventoryMenu {
	private final CraftingContainer craftSlots = new CraftingContainer(2, 2);

	public CraftingContainer m_39730_() {
		return craftSlots;
	}
}
