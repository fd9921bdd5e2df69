/*
 * Registers one client key, defaulting to space, and turns each press of it into a Cloud Step
 * request. The press is sent to the server as a CloudStepKeybindMessage, and the same static
 * pressAction also runs at once on the client. Registration listens on the mod bus during client
 * setup, while key input arrives through the nested listener on the default Forge bus.
 */
package net.zalmevia.init;

import org.lwjgl.glfw.GLFW;

import net.zalmevia.BanciCustomenchantmentsMod;
import net.zalmevia.network.CloudStepKeybindMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BanciCustomenchantmentsModKeyMappings {
	/**
	 * The first string is the translation key shown in the controls list. Players can rebind the
	 * key, so the handler compares against the mapping's current key rather than space.
	 */
	public static final KeyMapping CLOUD_STEP_KEYBIND = new KeyMapping("key.banci_customenchantments.cloud_step_keybind", GLFW.GLFW_KEY_SPACE, "key.categories.movement");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(CLOUD_STEP_KEYBIND);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Only a press counts, so repeats and releases are skipped and holding the key
				// fires only once.
				if (event.getKey() == BanciCustomenchantmentsModKeyMappings.CLOUD_STEP_KEYBIND.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					// Both sides get the same action with the arguments 0, 0: the server through
					// the packet, the client directly on f_91074_.
					BanciCustomenchantmentsMod.PACKET_HANDLER.sendToServer(new CloudStepKeybindMessage(0, 0));
					CloudStepKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
			}
		}
	}
}
