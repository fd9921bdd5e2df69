// Stand-in for Forge 40 (not Forge's code): the host's part in loading the mod, and the start. As Forge does for a client with its
// integrated server: finds the @Mod class and constructs it (it takes its mod bus from
// FMLJavaModLoadingContext), registers every @Mod.EventBusSubscriber class on the MOD or FORGE bus
// (CLIENT ones too), then posts on the mod bus the registration of blocks, items and enchantments,
// RegisterCapabilitiesEvent, FMLCommonSetupEvent and FMLClientSetupEvent. It loads once per process.
package net.minecraftforge.fml;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	private static Object mod;

	/** Loads the mod and returns its instance; later calls return the same one. */
	public static synchronized Object load() throws ReflectiveOperationException {
		if (mod != null)
			return mod;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// With jar scanning off, only classes in directories are found, unlike Forge, which loads
		// mods from jars.
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().ignoreClassVisibility().disableJarScanning().scan()) {
			for (ClassInfo modClass : scan.getClassesWithAnnotation(Mod.class.getName()))
				mod = modClass.loadClass().getConstructor().newInstance();
			for (ClassInfo subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName())) {
				Class<?> type = subscriber.loadClass();
				boolean modBusSubscriber = type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
				(modBusSubscriber ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		// Forge posts this for every registry; here only these three are posted, so a deferred
		// register of sound events never fills.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENCHANTMENTS));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		return mod;
	}

	/** Loads the mod and prints what it registered. */
	public static void main(String[] args) throws ReflectiveOperationException {
		Class<?> modClass = load().getClass();
		String modid = modClass.getAnnotation(Mod.class).value();
		System.out.println("Loaded " + modid);
		for (ResourceLocation key : ForgeRegistries.ENCHANTMENTS.getKeys()) {
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(key);
			if (key.getNamespace().equals(modid))
				System.out.printf("enchantment %s: %s, %s, max level %d, treasure %b, curse %b, tradeable %b, on books %b%n", key, enchantment.getRarity(), enchantment.category, enchantment.m_6586_(), enchantment.m_6591_(),
						enchantment.m_6589_(), enchantment.m_6594_(), enchantment.isAllowedOnBooks());
		}
		for (ResourceLocation key : ForgeRegistries.BLOCKS.getKeys()) {
			if (key.getNamespace().equals(modid))
				System.out.println("block " + key);
		}
		ClientRegistry.keyMappings.forEach(key -> System.out.println("key mapping " + key));
		for (SimpleChannel channel : NetworkRegistry.channels)
			System.out.println("network channel, protocol version " + channel.getNetworkProtocolVersion() + ": " + channel.messageTypes().size() + " messages " + channel.messageTypes());
	}
}
