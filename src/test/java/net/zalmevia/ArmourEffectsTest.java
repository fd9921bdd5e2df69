/*
 * Posts LivingAttackEvent on the Forge bus against a player equipped with enchanted armour, so the
 * mod's handlers run through their subscriptions. JUnit builds a new test instance for each test,
 * so every test gets a fresh level, player and attacker with empty equipment. TestHost.boot runs
 * once before any test.
 */
package net.zalmevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

/** Flame Body and Curse of Fragility, through the attack event as the game posts it. */
class ArmourEffectsTest {
	final ServerLevel level = new ServerLevel();
	final ServerPlayer player = new ServerPlayer(level);
	final LivingEntity attacker = new LivingEntity(level);

	@BeforeAll
	static void boot() throws ReflectiveOperationException {
		TestHost.boot();
	}

	void attack(DamageSource source) {
		// Every attack uses amount 2 with only the source varied, and the player is always the one
		// attacked.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, source, 2));
	}

	@Test
	void flameBodyBurnsTheAttackerForTheSummedLevels() {
		player.m_8061_(EquipmentSlot.FEET, TestHost.enchanted(TestHost.BOOTS, BanciCustomenchantmentsModEnchantments.FLAME_BODY, 2));
		player.m_8061_(EquipmentSlot.HEAD, TestHost.enchanted(TestHost.HELMET, BanciCustomenchantmentsModEnchantments.FLAME_BODY, 1));
		// A source with no entity sets no fire on anyone, which the assertion on the player
		// checks.
		attack(new DamageSource("cactus"));
		assertEquals(0, player.m_20094_());
		attack(new EntityDamageSource("mob", attacker));
		// Boots at level 2 plus a helmet at level 1 sum to 3, and 60 is 3 times 20.
		assertEquals(60, attacker.m_20094_());
		assertEquals(0, player.m_20094_());
	}

	@Test
	void curseOfFragilityWearsCursedPiecesUntilTheyBreak() {
		ItemStack boots = TestHost.enchanted(TestHost.BOOTS, BanciCustomenchantmentsModEnchantments.CURSE_OF_FRAGILITY, 1);
		ItemStack helmet = new ItemStack(TestHost.HELMET);
		player.m_8061_(EquipmentSlot.FEET, boots);
		player.m_8061_(EquipmentSlot.HEAD, helmet);
		attack(new EntityDamageSource("mob", attacker));
		attack(new DamageSource("cactus"));
		// Two attacks, one from an entity and one without, each wear the cursed boots by 1, giving
		// 2. The uncursed helmet stays at 0.
		assertEquals(2, boots.m_41773_());
		assertEquals(0, helmet.m_41773_());
		// Sets the boots' damage to one below their maximum, so the next hit breaks them.
		boots.m_41721_(boots.m_41776_() - 1);
		attack(new DamageSource("cactus"));
		// The broken boots leave the feet slot empty, while the uncursed helmet is still the same
		// stack.
		assertTrue(player.m_6844_(EquipmentSlot.FEET).m_41619_());
		assertEquals(helmet, player.m_6844_(EquipmentSlot.HEAD));
	}
}
