/*
 * Checks what the mod registers once loaded: its seventeen enchantments, three magma walker
 * blocks, the player variables capability, the space-bound Cloud Step key mapping and two network
 * messages. It then checks how the packet handler numbers messages and which protocol versions it
 * accepts. Both tests read shared static registries filled by one boot.
 */
package net.zalmevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.zalmevia.init.BanciCustomenchantmentsModKeyMappings;
import net.zalmevia.network.BanciCustomenchantmentsModVariables;
import net.zalmevia.network.CloudStepKeybindMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@BeforeAll
	static void boot() throws ReflectiveOperationException {
		TestHost.boot();
	}

	@Test
	void registersEnchantmentsBlocksCapabilityMessagesAndKey() {
		// Keeping only the mod's namespace makes the comparison exact for the mod: an extra or a
		// missing enchantment of its own fails it, while other namespaces are ignored.
		Set<String> enchantments = ForgeRegistries.ENCHANTMENTS.getKeys().stream().filter(key -> key.getNamespace().equals(BanciCustomenchantmentsMod.MODID)).map(ResourceLocation::toString)
				.collect(Collectors.toSet());
		assertEquals(Set.of("blink", "life_steal", "excavate", "magnetism", "forge", "aqua_aspect", "recall", "curse_of_fragility", "flame_body", "magma_walker", "attunement", "valor", "deadshot",
				"cloud_step", "buoyancy", "curse_of_the_void", "updraft").stream().map(name -> BanciCustomenchantmentsMod.MODID + ":" + name).collect(Collectors.toSet()), enchantments);
		// The second argument names the missing block in the failure message.
		for (String block : List.of("magma_walker_1", "magma_walker_2", "magma_walker_3"))
			assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(BanciCustomenchantmentsMod.MODID, block)), block);
		assertTrue(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		assertTrue(ClientRegistry.keyMappings.contains(BanciCustomenchantmentsModKeyMappings.CLOUD_STEP_KEYBIND));
		assertEquals(GLFW.GLFW_KEY_SPACE, BanciCustomenchantmentsModKeyMappings.CLOUD_STEP_KEYBIND.getKey().m_84873_());
		Map<Integer, Class<?>> messages = BanciCustomenchantmentsMod.PACKET_HANDLER.messageTypes();
		// Compared as a set, so it does not matter which message took id 0, and an id 2 added by
		// the other test does not disturb it.
		assertEquals(Set.of(BanciCustomenchantmentsModVariables.PlayerVariablesSyncMessage.class, CloudStepKeybindMessage.class), Set.of(messages.get(0), messages.get(1)));
	}

	@Test
	void networkHandsOutIdsInCallOrderAndAcceptsOnlyVersionOne() {
		// Holds only before the registration below, which adds id 2 to the shared handler for the
		// rest of the run.
		assertEquals(Set.of(0, 1), BanciCustomenchantmentsMod.PACKET_HANDLER.messageTypes().keySet());
		// The encoder and handler do nothing and the decoder returns an empty string; only the id
		// handed out is checked.
		BanciCustomenchantmentsMod.addNetworkMessage(String.class, (message, buffer) -> {
		}, buffer -> "", (message, context) -> {
		});
		assertEquals(String.class, BanciCustomenchantmentsMod.PACKET_HANDLER.messageTypes().get(2));
		// Version "1" is accepted in both directions, while the others tried, "2" and "0", are
		// refused.
		assertTrue(BanciCustomenchantmentsMod.PACKET_HANDLER.tryClientVersionOnServer("1"));
		assertTrue(BanciCustomenchantmentsMod.PACKET_HANDLER.tryServerVersionOnClient("1"));
		assertFalse(BanciCustomenchantmentsMod.PACKET_HANDLER.tryClientVersionOnServer("2"));
		assertFalse(BanciCustomenchantmentsMod.PACKET_HANDLER.tryServerVersionOnClient("0"));
	}
}
