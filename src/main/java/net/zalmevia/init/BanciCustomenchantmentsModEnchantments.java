/*
 * Lists the mod's seventeen enchantments in one Forge deferred register. Each entry pairs a
 * registry path with a supplier that constructs the enchantment only when the register fires. The
 * Cloud Step, Curse of Fragility and Excavate procedures read their enchantment through these
 * fields with get(), so the register has to have run before any of them is called.
 */
package net.zalmevia.init;

import net.zalmevia.enchantment.AquaAspectEnchantment;
import net.zalmevia.enchantment.AttunementEnchantment;
import net.zalmevia.enchantment.BlinkEnchantment;
import net.zalmevia.enchantment.BuoyancyEnchantment;
import net.zalmevia.enchantment.CloudStepEnchantment;
import net.zalmevia.enchantment.CurseOfFragilityEnchantment;
import net.zalmevia.enchantment.CurseOfTheVoidEnchantment;
import net.zalmevia.enchantment.DeadshotEnchantment;
import net.zalmevia.enchantment.ExcavateEnchantment;
import net.zalmevia.enchantment.FlameBodyEnchantment;
import net.zalmevia.enchantment.ForgeEnchantment;
import net.zalmevia.enchantment.LifeStealEnchantment;
import net.zalmevia.enchantment.MagmaWalkerEnchantment;
import net.zalmevia.enchantment.MagnetismEnchantment;
import net.zalmevia.enchantment.RecallEnchantment;
import net.zalmevia.enchantment.UpdraftEnchantment;
import net.zalmevia.enchantment.ValorEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BanciCustomenchantmentsModEnchantments {

	/**
	 * Full ids are the mod id plus each path, e.g. banci_customenchantments:life_steal. Paths must
	 * stay unique within this register, because Forge rejects a second entry with the same name.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "banci_customenchantments");
	/**
	 * The path string is the enchantment's saved id, so renaming a path means items stored with
	 * the old id no longer match this enchantment.
	 */
	public static final RegistryObject<Enchantment> BLINK = REGISTRY.register("blink", () -> new BlinkEnchantment());
	public static final RegistryObject<Enchantment> LIFE_STEAL = REGISTRY.register("life_steal", () -> new LifeStealEnchantment());
	public static final RegistryObject<Enchantment> EXCAVATE = REGISTRY.register("excavate", () -> new ExcavateEnchantment());
	public static final RegistryObject<Enchantment> MAGNETISM = REGISTRY.register("magnetism", () -> new MagnetismEnchantment());
	public static final RegistryObject<Enchantment> FORGE = REGISTRY.register("forge", () -> new ForgeEnchantment());
	public static final RegistryObject<Enchantment> AQUA_ASPECT = REGISTRY.register("aqua_aspect", () -> new AquaAspectEnchantment());
	public static final RegistryObject<Enchantment> RECALL = REGISTRY.register("recall", () -> new RecallEnchantment());
	/**
	 * CURSE_OF_FRAGILITY is checked on all four worn slots by the attack handler, where any
	 * non-zero level counts the same.
	 */
	public static final RegistryObject<Enchantment> CURSE_OF_FRAGILITY = REGISTRY.register("curse_of_fragility", () -> new CurseOfFragilityEnchantment());
	public static final RegistryObject<Enchantment> FLAME_BODY = REGISTRY.register("flame_body", () -> new FlameBodyEnchantment());
	public static final RegistryObject<Enchantment> MAGMA_WALKER = REGISTRY.register("magma_walker", () -> new MagmaWalkerEnchantment());
	public static final RegistryObject<Enchantment> ATTUNEMENT = REGISTRY.register("attunement", () -> new AttunementEnchantment());
	public static final RegistryObject<Enchantment> VALOR = REGISTRY.register("valor", () -> new ValorEnchantment());
	public static final RegistryObject<Enchantment> DEADSHOT = REGISTRY.register("deadshot", () -> new DeadshotEnchantment());
	/**
	 * CLOUD_STEP drives the key-triggered procedure, which acts only for levels 1 and 2, each with
	 * its own counter cost.
	 */
	public static final RegistryObject<Enchantment> CLOUD_STEP = REGISTRY.register("cloud_step", () -> new CloudStepEnchantment());
	public static final RegistryObject<Enchantment> BUOYANCY = REGISTRY.register("buoyancy", () -> new BuoyancyEnchantment());
    public static final RegistryObject<Enchantment> CURSE_OF_THE_VOID = REGISTRY.register("curse_of_the_void", () -> new CurseOfTheVoidEnchantment());
	public static final RegistryObject<Enchantment> UPDRAFT = REGISTRY.register("updraft", () -> new UpdraftEnchantment());
}
