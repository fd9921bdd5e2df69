/*
 * When a player entity dies, or when execute is called with a health threshold, the code stores
 * every stack that has a non-zero ATTUNEMENT value from EnchantmentHelper.m_44843_ in fields of
 * the PLAYER_VARIABLES capability. Both public entry points lead into one private method. That
 * method gates on health, on the entity being a Player and on a game-rule lookup, then blanks
 * every stored field. It then visits item-handler slots 0 to 35, the FEET, LEGS, CHEST and HEAD
 * equipment slots and the m_21206_ stack, in that fixed order. Each hit is assigned, synced and
 * read back from the capability, and then drives one m_36022_ call on the player's m_150109_
 * before the next slot is read, so each later read sees the inventory as the earlier calls left
 * it.
 */
package net.zalmevia.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.zalmevia.network.BanciCustomenchantmentsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.CapabilityItemHandler;

/**
 * Listens for LivingDeathEvent on the Forge event bus. When a player dies,
 * each stack carrying the ATTUNEMENT enchantment is moved into a PlayerVariables field.
 * Attunement0 to Attunement35 hold item-handler slots 0 to 35 by index. AttunementA0 to
 * AttunementA3 hold the FEET, LEGS, CHEST and HEAD stacks, and AttunementOH holds the m_21206_
 * stack.
 */
@Mod.EventBusSubscriber
public class AttunementDeathProcedureProcedure {
	/**
	 * Registered through the class-level EventBusSubscriber annotation, so this method must stay
	 * public and static and keep LivingDeathEvent as its only parameter for the bus to find it.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Both checks guard the event.getEntity() dereference below, so a null event or a null
		// entity makes the handler return quietly instead of throwing. The event itself is passed
		// on as the first argument of the private overload.
		if (event != null && event.getEntity() != null) {
			// The world is the dying entity's own f_19853_. The event comes only once armour
			// and a totem have failed to save it, with its health at or below 0, so an amount
			// of 0 counts as lethal here.
			execute(event, event.getEntity().f_19853_, event.getEntity(), 0);
		}
	}

	/**
	 * Public entry point for callers with no event. The capture runs only when the entity's
	 * m_21223_ value is at most amount. For example, an m_21223_ value of 4.0 with an amount of
	 * 6.0 passes the test, while 4.0 with an amount of 3.0 returns without resetting, storing or
	 * touching anything.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		// Delegates to the private overload with a null event, which its @Nullable parameter
		// allows. From here on, both entry points take exactly the same route.
		execute(null, world, entity, amount);
	}

	/**
	 * Holds the whole capture. world is used only for the game-rule lookup. entity supplies the
	 * health value, both capabilities, the inventory and the equipment. amount is the upper bound
	 * for the health test. Nothing is returned; the effects are the capability assignments, their
	 * syncs and the inventory calls.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		// A null entity ends the call before any health or capability lookup, so neither public
		// path can dereference it.
		if (entity == null)
			return;
		// On a lethal hit without keepInventory, store every Attunement item in the player variables and take it out of the inventory
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= amount) {
			// Reached only after the health test has passed. A LivingEntity's m_21223_ value must
			// be at most amount, and any other entity counts as -1, which passes when amount is
			// the handler's 0. A non-living entity still stops here, because every Player is a
			// LivingEntity. In addition, m_46207_ for GameRules.f_46133_ on
			// world.m_6106_().m_5470_() must return false; when it returns true, nothing is reset,
			// stored or removed.
			if ((entity instanceof Player) && !world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)) {
				// All 41 fields are set to f_41583_ first, so a slot with no Attunement stack on
				// this death does not keep a stack stored by an earlier one. This reset must stay
				// ahead of the capture blocks below; if it ran after them, it would overwrite
				// everything they just stored.
				// ifPresent skips the write when the entity lacks PLAYER_VARIABLES_CAPABILITY.
				// Each field is synced on its own, so the reset alone sends one sync per field.
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Attunement0 belongs to item-handler slot 0. It keeps this f_41583_ value
					// unless the slot 0 capture block below finds a stack with a non-zero
					// ATTUNEMENT value.
					capability.Attunement0 = ItemStack.f_41583_;
					// The capture for slot 0 assigns and syncs this field again. A death with an
					// ATTUNEMENT stack in slot 0 therefore syncs Attunement0 twice: first with
					// f_41583_, then with the stored stack.
					capability.syncPlayerVariables(entity);
				});
				// Each reset block makes its own getCapability call and writes a single field, so
				// the blocks do not depend on each other's results, only on their placement before
				// the capture blocks.
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Only this reset and the slot 1 capture block write Attunement1, so after a
					// death its value depends on slot 1 alone.
					capability.Attunement1 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement2 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement3 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement4 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement5 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement6 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement7 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement8 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Attunement9 is written only here and by the slot 9 capture block, which
					// follows the same pattern as every other index from 0 to 35.
					capability.Attunement9 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement10 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement11 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement12 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement13 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement14 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement15 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement16 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement17 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement18 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement19 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Attunement20 follows the same rule: it ends as f_41583_ unless slot 20 has a
					// non-zero ATTUNEMENT value when its capture block runs.
					capability.Attunement20 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement21 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement22 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement23 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement24 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement25 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement26 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement27 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement28 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement29 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement30 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement31 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement32 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement33 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attunement34 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Attunement35 is the last inventory field and pairs with item-handler index
					// 35, the highest index that any capture block reads.
					capability.Attunement35 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// AttunementA0 pairs with the FEET equipment slot rather than with an
					// item-handler index, so the capture block that can overwrite it reads the
					// equipment instead of the item handler.
					capability.AttunementA0 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AttunementA1 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AttunementA2 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AttunementA3 = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// AttunementOH is the last of the 41 fields reset in this pass. The last
					// capture block, which reads m_21206_, is the only code that writes it later.
					capability.AttunementOH = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
				// The anonymous class exists only to host getItemStack. Calling the method
				// directly on the new Object() {...} expression works because Java keeps the
				// anonymous type for that expression, whereas a variable of type Object would hide
				// the method. Slot 0 is read here only to test its m_44843_ value, and the block
				// runs only when that value is not 0.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					// sltid is the item-handler index. Each block passes its own literal from 0 to
					// 35, and the field it writes further down carries the same number.
					public ItemStack getItemStack(int sltid, Entity entity) {
						// The AtomicReference serves as a mutable holder that the ifPresent lambda
						// can write to, because a lambda may capture only effectively final
						// locals. It starts at f_41583_, so an entity without
						// ITEM_HANDLER_CAPABILITY yields f_41583_ from this helper and does not
						// fail.
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						// null is passed as the side argument. Every getCapability call in this
						// method, for either capability, passes the same null.
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							// The value kept is m_41777_ applied to the slot stack, so the removal
							// below shrinks the inventory's stack and not the stored one.
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						// Returns what the lambda stored, or the f_41583_ start value when the
						// capability was absent and the lambda never ran.
						return _retval.get();
					}
				}.getItemStack(0, entity)) != 0) {
					// Slot 0 is looked up a second time to get the value to keep. Nothing runs
					// between the test and this read, so both reads see the same slot contents.
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								// This is the same read as the test above, but the getItemStack
								// call is separate and makes its own m_41777_ call. The stored
								// value is therefore not the object that was tested.
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(0, entity);
					// The assignment goes through ifPresent. Without PLAYER_VARIABLES_CAPABILITY,
					// the stack is dropped and Attunement0 is left as it was.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Overwrites the f_41583_ value written during the reset pass. The lambda
						// can capture itemstacktouse because it is assigned only once.
						capability.Attunement0 = itemstacktouse;
						// This second sync for Attunement0 comes after the reset's sync, so the
						// last value synced for the field is the stored stack.
						capability.syncPlayerVariables(entity);
					});
					// The outer branch already requires a Player, so this pattern test always
					// succeeds here. It binds the typed _player that the inventory call needs.
					if (entity instanceof Player _player) {
						// _setstack is read back from the capability instead of being taken from
						// itemstacktouse. When the capability is present, it is the object just
						// assigned. When the capability is absent, orElse supplies a fresh
						// PlayerVariables, and that instance's default Attunement0 drives the call
						// instead.
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								// orElse receives a newly built PlayerVariables on every call,
								// even when the capability is present, because Java evaluates the
								// argument before the call is made.
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement0;
							}
						}).getItemStack(entity);
						// The predicate compares m_41720_ results with == and asks for ATTUNEMENT,
						// and the whole count is taken. The slots are checked in the order this
						// call searches them, so every earlier Attunement stack is already gone
						// and the first match is this slot's own stack, not a plain one.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 1 is tested only after slot 0's block has finished, including its m_36022_
				// call, so this read sees the inventory as that call left it.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(1, entity)) != 0) {
					// Second read of slot 1, for the value that is kept in Attunement1.
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(1, entity);
					// If the capability is missing, this write is skipped, and the read-back below
					// then falls back to a fresh PlayerVariables.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement1 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						// Attunement1 is read back here, so the predicate and the count below come
						// from the stored stack and not straight from the slot.
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement1;
							}
						}).getItemStack(entity);
						// The lambda tests each stack p that m_36022_ hands it. p must give the
						// same m_41720_ object as _setstack, compared with ==, and a non-zero
						// m_44843_ value for ATTUNEMENT. A stack with the same m_41720_ but no
						// ATTUNEMENT fails the second test, and an ATTUNEMENT stack with a
						// different m_41720_ fails the first.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Each of slots 0 to 35 repeats the same six steps: test, read, assign, sync, read
				// back and inventory call. Changing one step means changing it in all 36 inventory
				// blocks and in the five equipment blocks that follow.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(2, entity)) != 0) {
					// Slot 2 feeds Attunement2. In every inventory block, the digits in the field
					// name match the literal passed to getItemStack.
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(2, entity);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement2 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						// Reading back Attunement2 ties the count passed below to the stack that
						// was stored, not to a fresh look at slot 2.
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement2;
							}
						}).getItemStack(entity);
						// _setstack.m_41613_() is evaluated once, when the call is made, so the
						// number passed is fixed from the stored stack and is not re-read as the
						// inventory changes.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// ATTUNEMENT.get() is evaluated in every test. Inside each predicate it is
				// evaluated again for every stack p that the predicate is asked about.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(3, entity)) != 0) {
					// The value of slot 3 is read after the calls for slots 0 to 2 have run. If
					// one of those calls changed slot 3, this read and the test above both see the
					// changed contents.
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(3, entity);
					// Attunement3 is assigned and synced inside one lambda, so the sync never runs
					// without the assignment it belongs to.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement3 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement3;
							}
						}).getItemStack(entity);
						// _player.f_36095_.m_39730_() is the third argument. It is evaluated
						// before the call and is the same expression in every block.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// When the m_44843_ value for slot 4 is 0, the whole block is skipped. Attunement4
				// then keeps f_41583_ from the reset, and no sync or inventory call is made for
				// slot 4.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(4, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(4, entity);
					// This write happens only after the test passed, so each stored inventory
					// field holds either f_41583_ or a stack whose test value for ATTUNEMENT was
					// not 0.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement4 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement4;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// As with every index, a block that has a hit makes exactly one m_36022_ call, and
				// a block without a hit makes none.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(5, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(5, entity);
					// The read-back that follows depends on this write having already happened.
					// Moving the read-back above the write would pass the reset's f_41583_ value
					// to the predicate and the count.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement5 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement5;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// The outcome for slot 6 does not depend on any value computed in the blocks for
				// slots 0 to 5, only on the inventory as their calls left it.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(6, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(6, entity);
					// Attunement6 receives the slot 6 value. Because the read and the assignment
					// are separate steps, the stored stack is the m_41777_ result of the second
					// read, not of the test.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement6 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement6;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Duplicate case, first half: suppose slots 7 and 8 both hold ATTUNEMENT stacks
				// with the same m_41720_ result, with m_41613_ values of 1 and 3. This block
				// stores the slot 7 stack in Attunement7 and passes 1 to its call.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(7, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(7, entity);
					// Attunement7 is synced right after the assignment, before the inventory call,
					// so the synced value does not depend on what that call does.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement7 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement7;
							}
						}).getItemStack(entity);
						// In the duplicate case this predicate also matches the slot 8 stack,
						// because the test compares only the m_41720_ result and ATTUNEMENT, never
						// the slot index.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Duplicate case, second half: this block stores the slot 8 stack in Attunement8
				// and passes 3, but only if slot 8 still tests non-zero after slot 7's call has
				// run.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(8, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(8, entity);
					// Attunement8 is written only if the slot 8 test passes. Otherwise it stays
					// f_41583_, even in the duplicate case above.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement8 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement8;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Nothing here checks how many slots the item handler has. The block relies on
				// index 9 being a valid argument to getStackInSlot, as every block does with its
				// own index.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(9, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(9, entity);
					// Attunement9 follows the same assign-then-sync pairing as every other field,
					// inside a single ifPresent.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement9 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement9;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slots are tested in ascending index order. A stack that an earlier call moves
				// into a higher slot can be tested again when that slot's block runs.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(10, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(10, entity);
					// Each block declares its own itemstacktouse inside its if body, so the name
					// can be reused in all 41 blocks without clashing.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement10 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement10;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// The ATTUNEMENT test accepts any non-zero m_44843_ value. A level-1 stack and a
				// higher-level stack are handled the same way.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(11, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(11, entity);
					// Sync count for a worst case: with every inventory and equipment field
					// captured, the 41 resets and the 41 captures make 82 syncPlayerVariables
					// calls on one death.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement11 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement11;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 12 goes through the same two reads as the other inventory slots. The test
				// result is used only for the branch and is never stored.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(12, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(12, entity);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement12 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						// The read-back helper is an anonymous class for the same reason as the
						// slot reader: its getItemStack is reachable only through the creation
						// expression.
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement12;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Nothing in this block looks at slot 13's m_41720_ result before the test. Only
				// the ATTUNEMENT value decides whether the block runs.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(13, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(13, entity);
					// Attunement13 takes the stack from slot 13 alone, even when other slots hold
					// stacks with the same m_41720_ result.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement13 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement13;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Once the branch is taken, this block makes five capability or inventory lookups:
				// two item-handler reads, one write, one read-back and the inventory call.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(14, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(14, entity);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement14 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement14;
							}
						}).getItemStack(entity);
						// The predicate lambda captures _setstack, which is assigned once and is
						// effectively final. The lambda therefore always compares against
						// Attunement14's read-back value.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 15 sits in the middle of the run. The lines of its block match slot 0's
				// block except for the index literal and the field name.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(15, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(15, entity);
					// Attunement15 is set here and nowhere else during the capture pass.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement15 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement15;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// From here to slot 35, only the index and the field name change from block to
				// block. When copying a block, a mismatch between the two would store one slot's
				// stack under another slot's field.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(16, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(16, entity);
					// The lambda writes Attunement16 and syncs it. On a death with no hit in slot
					// 16, this lambda never runs and the reset value stands.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement16 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement16;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 17's test reads the slot after the calls of the sixteen blocks before it,
				// whichever of them ran.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(17, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(17, entity);
					// Attunement17 is written from the second read of slot 17, after the test.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement17 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement17;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Like every block, slot 18's block depends on the earlier reset pass having
				// cleared Attunement18. A miss here relies on that reset and does not clear the
				// field itself.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(18, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(18, entity);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement18 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement18;
							}
						}).getItemStack(entity);
						// The count passed is the m_41613_ value of the stored Attunement18 stack,
						// for example 16 for a stored stack whose m_41613_ is 16.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 19 repeats the pattern. Its ifPresent reads return f_41583_ when the entity
				// lacks ITEM_HANDLER_CAPABILITY, and the block then runs or not according to the
				// m_44843_ value of f_41583_.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(19, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(19, entity);
					// Attunement19 is written only when the test passes, so it is f_41583_
					// whenever this block is skipped.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement19 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement19;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 20 marks the start of the second half of the 36-slot run. The rules for it
				// are the same as for slot 0.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(20, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(20, entity);
					// Attunement20 receives the second read of slot 20, following the same capture
					// and sync order as the earlier slots.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement20 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement20;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 21 is tested with the same ATTUNEMENT.get() call as the others, with no
				// level threshold beyond a non-zero value.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(21, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(21, entity);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement21 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement21;
							}
						}).getItemStack(entity);
						// The removal for slot 21 uses only the read-back of Attunement21, so a
						// change to the assignment above also changes what this call matches.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// The block for slot 22 runs the same six steps as slot 0; only the index literal
				// and Attunement22 differ.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(22, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(22, entity);
					// Attunement22 is assigned inside the ifPresent lambda, which runs at most
					// once for this getCapability call.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement22 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement22;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// The index literal 23 appears twice in this block, once in each read, and both
				// occurrences must match Attunement23.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(23, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(23, entity);
					// Attunement23 is written and synced together, so a partial update with no
					// sync cannot occur.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement23 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement23;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 24 is read after every earlier block has made its call, so its contents
				// reflect all of those calls.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(24, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(24, entity);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement24 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement24;
							}
						}).getItemStack(entity);
						// The same m_41720_ identity test and ATTUNEMENT test apply here. A stack
						// of another m_41720_ result is never matched by this call.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 25 repeats the pattern. A 0 from m_44843_ skips the block and leaves
				// Attunement25 at its reset value.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(25, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(25, entity);
					// Attunement25 receives the slot 25 stack captured by the second read.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement25 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement25;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 26 follows the same rules. The block reads the item handler only through
				// the anonymous helper.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(26, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(26, entity);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement26 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement26;
							}
						}).getItemStack(entity);
						// Only stacks with a non-zero ATTUNEMENT value can match, so plain stacks
						// of the same m_41720_ are left out of this call's predicate.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 27 is handled exactly as slot 0 is, with the literal 27 in both reads.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(27, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(27, entity);
					// Attunement27 is written only after the test passes. A capability missing at
					// this point skips both the write and the sync.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement27 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement27;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 28's block opens with a test read that makes its own m_41777_ call, just as
				// in every block.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(28, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(28, entity);
					// Attunement28 keeps the slot 28 stack, read again after the test with no
					// steps in between.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement28 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement28;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 29 repeats the pattern. The decision to run depends only on the m_44843_
				// value for ATTUNEMENT.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(29, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(29, entity);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement29 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement29;
							}
						}).getItemStack(entity);
						// This call runs after Attunement29 has been assigned and synced, so the
						// sync reflects the stored stack whatever the call does.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 30 follows the same test, read, assign, sync, read-back and call sequence.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(30, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(30, entity);
					// Attunement30 is set inside the lambda, so it stays unchanged when the
					// capability is missing.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement30 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement30;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 31's block is independent of the other blocks except through the inventory
				// state they leave behind.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(31, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(31, entity);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement31 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement31;
							}
						}).getItemStack(entity);
						// The predicate for slot 31 again compares m_41720_ results with ==, so
						// only stacks that give the same object as the stored one can match.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 32 is read with the literal 32 in both helper calls, and the result goes
				// into Attunement32.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(32, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(32, entity);
					// Attunement32 is written from the second read and then synced.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement32 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement32;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 33 follows the same path; a zero ATTUNEMENT value skips everything through
				// the inventory call.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(33, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(33, entity);
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement33 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement33;
							}
						}).getItemStack(entity);
						// The third argument _player.f_36095_.m_39730_() is evaluated again for
						// this call, as it is in every block.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 34 repeats the pattern, one step before the last inventory index.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(34, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(34, entity);
					// Attunement34 receives the slot 34 stack, synced at once.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement34 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement34;
							}
						}).getItemStack(entity);
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// Slot 35 is the last inventory index. After its block, the equipment slots are
				// read through m_6844_ instead of the item handler.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(35, entity)) != 0) {
					ItemStack itemstacktouse = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(35, entity);
					// Attunement35 is the last inventory field that can be written during the
					// capture pass.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attunement35 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).Attunement35;
							}
						}).getItemStack(entity);
						// After this call, every inventory slot from 0 to 35 has been tested once,
						// and each hit has made one call.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// The equipment slots are read through m_6844_. The entity is always a
				// LivingEntity at this point, so the f_41583_ branch of the conditional exists
				// only to satisfy the types. The FEET stack is tested the same way as an inventory
				// slot.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(),
						(entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {
					// A copy is stored, as for the inventory slots. The pattern name _livingEntity1
					// is reused on purpose; each binding is scoped to its own conditional
					// expression, so the names do not clash.
					ItemStack itemstacktouse = (entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41777_();
					// AttunementA0 receives the FEET stack read on the line above. That read
					// happens after all 36 inventory blocks have made their calls.
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AttunementA0 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					// The removal matches on the m_41720_ result of the stored equipment stack and
					// its ATTUNEMENT, with the same predicate as the inventory slots.
					if (entity instanceof Player _player) {
						// As with the inventory fields, the stack used by the call below is read
						// back from AttunementA0. The orElse fallback applies when the capability
						// is missing.
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).AttunementA0;
							}
						}).getItemStack(entity);
						// This call names no equipment slot. It works on m_150109_ and is driven
						// only by the m_41720_ result of AttunementA0, its ATTUNEMENT value and
						// its m_41613_ value.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// The LEGS stack is read after the FEET block has finished, including its
				// inventory call.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(),
						(entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0) {
					// The m_41777_ call is chained onto the conditional's result, so it applies to
					// the LEGS stack or to the f_41583_ fallback alike.
					ItemStack itemstacktouse = (entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41777_();
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// AttunementA1 pairs with LEGS and is assigned only when the LEGS test
						// passes.
						capability.AttunementA1 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).AttunementA1;
							}
						}).getItemStack(entity);
						// This call uses the same predicate as the other blocks, with AttunementA1
						// as the reference stack and its m_41613_ value as the count.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// The CHEST stack is tested the same way as the other equipment slots, after the
				// FEET and LEGS blocks.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(),
						(entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0) {
					ItemStack itemstacktouse = (entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41777_();
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// AttunementA2 pairs with CHEST and keeps f_41583_ from the reset when
						// this test fails.
						capability.AttunementA2 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).AttunementA2;
							}
						}).getItemStack(entity);
						// The predicate's reference here is AttunementA2, read back from the
						// capability one step earlier.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// HEAD is the last equipment slot read through m_6844_. Its block follows the same
				// steps as CHEST.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(),
						(entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
					ItemStack itemstacktouse = (entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_();
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// AttunementA3 pairs with HEAD and is written and synced together.
						capability.AttunementA3 = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).AttunementA3;
							}
						}).getItemStack(entity);
						// This call for HEAD is the fourth and last equipment-slot inventory call,
						// and it runs only when the HEAD test passed.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
				// The m_21206_ stack, stored in AttunementOH as a copy, like the armour pieces.
				if (EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(),
						(entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_21206_() : ItemStack.f_41583_)) != 0) {
					// m_21206_ is called twice, once for the test and once here, with nothing in
					// between, so both calls see the same stack.
					ItemStack itemstacktouse = (entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_21206_() : ItemStack.f_41583_).m_41777_();
					entity.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// AttunementOH is the only field filled from m_21206_. It is written only
						// when the test above passes.
						capability.AttunementOH = itemstacktouse;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(Entity _ent) {
								return (_ent.getCapability(BanciCustomenchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BanciCustomenchantmentsModVariables.PlayerVariables())).AttunementOH;
							}
						}).getItemStack(entity);
						// This is the final step. When PLAYER_VARIABLES_CAPABILITY is present,
						// each of the 41 fields now holds either the reset's f_41583_ or a stack
						// stored during this pass.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_() && EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.ATTUNEMENT.get(), p) != 0, _setstack.m_41613_(), _player.f_36095_.m_39730_());
					}
				}
			}
		}
	}
}
