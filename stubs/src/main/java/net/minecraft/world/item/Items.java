// Stand-in for Minecraft 1.18.2 (not the game's code): the vanilla items the mod names, with their durability; ForgeRegistries registers them under minecraft:.
package net.minecraft.world.item;

public class Items {
	/**
	 * Unlike the game's, these tools carry only durability: no tier, mining speed or attack
	 * damage.
	 */
	public static final Item f_42422_ = new PickaxeItem(new Item.Properties().m_41503_(59));
	public static final Item f_42427_ = new PickaxeItem(new Item.Properties().m_41503_(131));
	public static final Item f_42385_ = new PickaxeItem(new Item.Properties().m_41503_(250));
	public static final Item f_42432_ = new PickaxeItem(new Item.Properties().m_41503_(32));
	public static final Item f_42390_ = new PickaxeItem(new Item.Properties().m_41503_(1561));
	public static final Item f_42395_ = new PickaxeItem(new Item.Properties().m_41503_(2031));
	public static final Item f_42421_ = new ShovelItem(new Item.Properties().m_41503_(59));
	public static final Item f_42426_ = new ShovelItem(new Item.Properties().m_41503_(131));
	public static final Item f_42384_ = new ShovelItem(new Item.Properties().m_41503_(250));
	public static final Item f_42431_ = new ShovelItem(new Item.Properties().m_41503_(32));
	public static final Item f_42389_ = new ShovelItem(new Item.Properties().m_41503_(1561));
	public static final Item f_42394_ = new ShovelItem(new Item.Properties().m_41503_(2031));
	public static final Item f_42741_ = new ElytraItem(new Item.Properties().m_41503_(432));
}
