/*
 * Drives the Cloud Step and Updraft enchantments from a posted space key event through to the
 * server player. The loopback carries the resulting message from the client player to the server
 * player. The tests then read back the server player's motion, fall distance and stored charge.
 * Each test starts from a freshly joined pair of players. tick stands in for a server player tick
 * and then delivers whatever it queued, and press starts every key press from the same falling
 * state.
 */
package net.zalmevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.zalmevia.network.BanciCustomenchantmentsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.Loopback;

/** Cloud Step and Updraft through the key as the client posts it, the server and client joined by the loopback. */
class KeyPressTest {
	final ServerPlayer server = new ServerPlayer(new ServerLevel());
	final LocalPlayer client = new LocalPlayer(new Level(true));

	@BeforeAll
	static void boot() throws ReflectiveOperationException {
		TestHost.boot();
	}

	@BeforeEach
	void join() {
		Loopback.join(client, server);
		// The client singleton outlives each test, so a screen left open by an earlier test would
		// otherwise keep the key from acting.
		Minecraft.m_91087_().f_91080_ = null;
	}

	void wear(EquipmentSlot slot, ItemStack stack) {
		server.m_8061_(slot, stack);
		// The client gets its own copy, so the two sides never share one stack object.
		client.m_8061_(slot, stack.m_41777_());
	}

	void tick(boolean onGround) {
		server.m_6853_(onGround);
		client.m_6853_(onGround);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, server));
		// Delivers whatever the tick queued between the two sides, such as the charge the client
		// reads after a ground tick.
		Loopback.pump();
	}

	/** Presses space while the server player falls, and returns its vertical speed afterwards. */
	double press() {
		// Every press starts from the same fall, (0.3, -0.5, 0.2) with fall distance 4, so -0.5
		// afterwards means the press did nothing and 0.4 means the jump replaced only the vertical
		// speed.
		server.m_20256_(new Vec3(0.3, -0.5, 0.2));
		server.f_19789_ = 4;
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(GLFW.GLFW_KEY_SPACE, 57, GLFW.GLFW_PRESS, 0));
		// Delivers the key message to the server before the speed is read.
		Loopback.pump();
		return server.m_20184_().m_7098_();
	}

	static double charge(Player player) {
		// Throws a NullPointerException if the capability was not attached to the player.
		return player.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).CloudStepCooldown;
	}

	@Test
	void cloudStepJumpsMidAirWhileChargeLasts() {
		wear(EquipmentSlot.FEET, TestHost.enchanted(TestHost.BOOTS, BanciCustomenchantmentsModEnchantments.CLOUD_STEP, 2));
		// A ground tick fills the charge to the enchantment level, 2 here, and the air tick leaves
		// it alone.
		tick(true);
		tick(false);
		assertEquals(0.4, press());
		assertMotion(0.3, 0.4, 0.2);
		assertEquals(0, server.f_19789_);
		// One jump spends one charge, and the pump in press has already brought the client's copy
		// to the same value.
		assertEquals(1, charge(server));
		assertEquals(charge(server), charge(client));
		assertEquals(0.4, press());
		// With the charge at 0 the third press leaves the fall of -0.5 untouched.
		assertEquals(-0.5, press());
		assertEquals(0, charge(client));
		tick(true);
		assertEquals(2, charge(client));
		wear(EquipmentSlot.FEET, TestHost.enchanted(TestHost.BOOTS, BanciCustomenchantmentsModEnchantments.CLOUD_STEP, 1));
		// With level 1 boots a single jump after this air tick empties the charge, though the last
		// ground tick had filled it to 2.
		tick(false);
		assertEquals(0.4, press());
		assertEquals(0, charge(server));
		assertEquals(-0.5, press());
	}

	@Test
	void cloudStepDoesNothingOnGroundInWaterWithElytraOrBehindAScreen() {
		wear(EquipmentSlot.FEET, TestHost.enchanted(TestHost.BOOTS, BanciCustomenchantmentsModEnchantments.CLOUD_STEP, 2));
		tick(true);
		assertEquals(-0.5, press());
		// Only the server's water flag is set, and that alone is enough to refuse the jump.
		server.wasTouchingWater = true;
		tick(false);
		assertEquals(-0.5, press());
		server.wasTouchingWater = false;
		Minecraft.m_91087_().f_91080_ = new Screen();
		assertEquals(-0.5, press());
		Minecraft.m_91087_().f_91080_ = null;
		wear(EquipmentSlot.CHEST, new ItemStack(Items.f_42741_));
		assertEquals(-0.5, press());
		// None of the refused presses spent a charge.
		assertEquals(2, charge(server));
	}

	@Test
	void updraftBoostsOncePerFlight() {
		wear(EquipmentSlot.CHEST, TestHost.enchanted(Items.f_42741_, BanciCustomenchantmentsModEnchantments.UPDRAFT, 1));
		server.setFallFlying(true);
		// Pitch -90 looks straight up, as pitch down is positive in the stub's look vector.
		server.m_146926_(-90);
		tick(false);
		press();
		assertMotion(0.3, 0.5, 0.2);
		// The second boost in the same flight is refused, so the -0.5 that press set stands.
		press();
		assertMotion(0.3, -0.5, 0.2);
		// Landing resets the once-per-flight use; the ground flag is then cleared without a tick,
		// so no air tick is needed before the next boost.
		tick(true);
		server.m_6853_(false);
		press();
		assertMotion(0.3, 0.5, 0.2);
	}

	void assertMotion(double x, double y, double z) {
		assertEquals(x, server.m_20184_().f_82479_, 1e-9);
		assertEquals(y, server.m_20184_().f_82480_, 1e-9);
		assertEquals(z, server.m_20184_().f_82481_, 1e-9);
	}
}
