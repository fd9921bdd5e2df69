/*
 * Drives Attunement through events posted on the Forge bus, as the game posts them. Items carrying
 * it leave the inventory at death and return to the same slots on the respawned player through the
 * clone and respawn handlers, while plain items are not carried over. Surviving a hit, or dying
 * with the game rule set, leaves every stack where it was.
 */
package net.zalmevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Attunement through the hurt, death, clone and respawn events as the game posts them. */
class AttunementTest {
	final ServerLevel level = new ServerLevel();
	final ServerPlayer player = new ServerPlayer(level);
	final ItemStack pickaxe = TestHost.enchanted(Items.f_42385_, BanciCustomenchantmentsModEnchantments.ATTUNEMENT, 1);
	final ItemStack boots = TestHost.enchanted(TestHost.BOOTS, BanciCustomenchantmentsModEnchantments.ATTUNEMENT, 1);
	final ItemStack plainPickaxe = new ItemStack(Items.f_42385_);
	final ItemStack sticks = TestHost.enchanted(TestHost.STICK, BanciCustomenchantmentsModEnchantments.ATTUNEMENT, 1);

	@BeforeAll
	static void boot() throws ReflectiveOperationException {
		TestHost.boot();
	}

	/**
	 * Places the pickaxe in slot 35, the plain pickaxe in slot 3, two enchanted sticks in slot 10
	 * and the boots on the feet.
	 */
	void equip() {
		player.m_150109_().m_6836_(35, pickaxe);
		player.m_150109_().m_6836_(3, plainPickaxe);
		// A count of 2 checks that the whole stack comes back, not a single item.
		sticks.m_41764_(2);
		player.m_150109_().m_6836_(10, sticks);
		player.m_8061_(EquipmentSlot.FEET, boots);
	}

	void die() {
		// Health is set to 0 first, so the death handlers see a dead player.
		player.m_21153_(0);
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource("generic")));
	}

	@Test
	void attunementItemsComeBackAfterDeath() {
		equip();
		die();
		// At death the attuned slots are emptied, while slot 3 still holds the very same plain
		// pickaxe.
		assertTrue(player.m_150109_().m_8020_(35).m_41619_());
		assertTrue(player.m_150109_().m_8020_(10).m_41619_());
		assertTrue(player.m_6844_(EquipmentSlot.FEET).m_41619_());
		assertSame(plainPickaxe, player.m_150109_().m_8020_(3));
		// The game removes the dead player, then clones it into the respawned one
		player.invalidateCaps();
		ServerPlayer respawned = new ServerPlayer(level);
		// Clone copies the stored stacks into the new player's capability, and the respawn event
		// then places them.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
		ItemStack backInSlot = respawned.m_150109_().m_8020_(35);
		assertEquals(Items.f_42385_, backInSlot.m_41720_());
		assertEquals(1, EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), backInSlot));
		assertEquals(TestHost.BOOTS, respawned.m_6844_(EquipmentSlot.FEET).m_41720_());
		assertEquals(1, respawned.m_6844_(EquipmentSlot.FEET).m_41613_());
		// Both sticks come back in slot 10.
		assertEquals(2, respawned.m_150109_().m_8020_(10).m_41613_());
		// The plain pickaxe was never stored, so the new player's slot 3 is empty.
		assertTrue(respawned.m_150109_().m_8020_(3).m_41619_());
	}

	@Test
	void keepInventoryOrAHitThatIsSurvivedLeavesTheInventory() {
		equip();
		// Armour or a totem may keep the player alive through a hit above its health
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player, new DamageSource("generic"), 20));
		// The rule is switched on before die(), so the death is handled with it set.
		level.m_6106_().m_5470_().m_46170_(GameRules.f_46133_).m_46246_(true, null);
		die();
		// assertSame shows the stacks were never taken out, not just put back as copies.
		assertSame(pickaxe, player.m_150109_().m_8020_(35));
		assertSame(boots, player.m_6844_(EquipmentSlot.FEET));
		assertEquals(1, boots.m_41613_());
	}
}
