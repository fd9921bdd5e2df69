/*
 * Keeps one double, one boolean and 41 item stacks per player in a Forge capability whose provider
 * is attached to every Player entity. writeNBT and readNBT are the single format for all of it.
 * The provider's save and load use them, and so do the clone handler, the sync message's encoder
 * and decoder, and the client handler, so a new field must be added to both methods. The message
 * is registered at common setup and the capability type when capabilities are registered.
 * syncPlayerVariables sends from the server to the owning player only.
 */
package net.zalmevia.network;

import java.util.function.Supplier;

import net.zalmevia.BanciCustomenchantmentsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The per-player variables: the Cloud Step charge, the Updraft cooldown and the Attunement items
 * kept over a death. They live in a capability attached to every player, are saved with the
 * player, pass to the new player when the old one is cloned, and are sent to the player's client
 * whenever a procedure syncs them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BanciCustomenchantmentsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The sync message is encoded by buffer, decoded by the FriendlyByteBuf constructor and
		// applied by handler.
		BanciCustomenchantmentsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Declares the type to Forge so that PLAYER_VARIABLES_CAPABILITY, obtained through a token
		// of the same type, refers to it.
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is given, so these handlers listen on the game's event bus, not on the mod bus used
	 * by the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * The old player's capabilities were invalidated when it was removed, so they are revived
		 * for the copy and invalidated again after it.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().reviveCaps();
			// If either player lacks the capability, orElse supplies a detached default instance.
			// From the original side the clone then receives all defaults; on the clone side the
			// copied values land in an object nothing keeps.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy is an NBT round trip, so every field that writeNBT saves is carried over.
			// isWasDeath is not checked, so this runs for every clone the game makes, not only
			// after death.
			clone.readNBT(original.writeNBT());
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * The identity key the provider compares against in getCapability; Forge binds it to
	 * PlayerVariables through the token's type.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the provider; the id is the key its NBT is saved under with the
			// entity's capability data.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("banci_customenchantments", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always hands out this one instance, so changes made through
		 * getCapability are exactly what serializeNBT later saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability yields an empty optional; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// readNBT casts to CompoundTag, so only a tag of the kind serializeNBT produces can be
			// loaded here.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * A plain mutable holder whose public fields are read and written directly. A change reaches
	 * the client only when syncPlayerVariables is called after it.
	 */
	public static class PlayerVariables {
		public double CloudStepCooldown = 0;
		public boolean UpdraftCooldown = false;
		/**
		 * Every stack field starts as the same shared ItemStack.f_41583_ that
		 * AttunementRespawnProcedure puts back after it hands the items out.
		 */
		public ItemStack Attunement0 = ItemStack.f_41583_;
		public ItemStack Attunement1 = ItemStack.f_41583_;
		public ItemStack Attunement2 = ItemStack.f_41583_;
		public ItemStack Attunement3 = ItemStack.f_41583_;
		public ItemStack Attunement4 = ItemStack.f_41583_;
		public ItemStack Attunement5 = ItemStack.f_41583_;
		public ItemStack Attunement6 = ItemStack.f_41583_;
		public ItemStack Attunement7 = ItemStack.f_41583_;
		public ItemStack Attunement8 = ItemStack.f_41583_;
		public ItemStack Attunement9 = ItemStack.f_41583_;
		public ItemStack Attunement10 = ItemStack.f_41583_;
		public ItemStack Attunement11 = ItemStack.f_41583_;
		public ItemStack Attunement12 = ItemStack.f_41583_;
		public ItemStack Attunement13 = ItemStack.f_41583_;
		public ItemStack Attunement14 = ItemStack.f_41583_;
		public ItemStack Attunement15 = ItemStack.f_41583_;
		public ItemStack Attunement16 = ItemStack.f_41583_;
		public ItemStack Attunement17 = ItemStack.f_41583_;
		public ItemStack Attunement18 = ItemStack.f_41583_;
		public ItemStack Attunement19 = ItemStack.f_41583_;
		public ItemStack Attunement20 = ItemStack.f_41583_;
		public ItemStack Attunement21 = ItemStack.f_41583_;
		public ItemStack Attunement22 = ItemStack.f_41583_;
		public ItemStack Attunement23 = ItemStack.f_41583_;
		public ItemStack Attunement24 = ItemStack.f_41583_;
		public ItemStack Attunement25 = ItemStack.f_41583_;
		public ItemStack Attunement26 = ItemStack.f_41583_;
		public ItemStack Attunement27 = ItemStack.f_41583_;
		public ItemStack Attunement28 = ItemStack.f_41583_;
		public ItemStack Attunement29 = ItemStack.f_41583_;
		public ItemStack Attunement30 = ItemStack.f_41583_;
		public ItemStack Attunement31 = ItemStack.f_41583_;
		public ItemStack Attunement32 = ItemStack.f_41583_;
		public ItemStack Attunement33 = ItemStack.f_41583_;
		public ItemStack Attunement34 = ItemStack.f_41583_;
		public ItemStack Attunement35 = ItemStack.f_41583_;
		public ItemStack AttunementA0 = ItemStack.f_41583_;
		public ItemStack AttunementA1 = ItemStack.f_41583_;
		public ItemStack AttunementA2 = ItemStack.f_41583_;
		public ItemStack AttunementA3 = ItemStack.f_41583_;
		public ItemStack AttunementOH = ItemStack.f_41583_;

		public void syncPlayerVariables(Entity entity) {
			// Nothing is sent for an entity that is not a ServerPlayer, so a call on the client
			// has no effect. The message holds this live instance, and buffer turns it into NBT
			// only when the packet is encoded.
			if (entity instanceof ServerPlayer serverPlayer)
				BanciCustomenchantmentsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each stack is written into its own new CompoundTag under its field name. The keys must
		 * stay identical to the ones readNBT looks up.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("CloudStepCooldown", CloudStepCooldown);
			nbt.m_128379_("UpdraftCooldown", UpdraftCooldown);
			nbt.m_128365_("Attunement0", Attunement0.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement1", Attunement1.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement2", Attunement2.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement3", Attunement3.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement4", Attunement4.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement5", Attunement5.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement6", Attunement6.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement7", Attunement7.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement8", Attunement8.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement9", Attunement9.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement10", Attunement10.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement11", Attunement11.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement12", Attunement12.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement13", Attunement13.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement14", Attunement14.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement15", Attunement15.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement16", Attunement16.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement17", Attunement17.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement18", Attunement18.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement19", Attunement19.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement20", Attunement20.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement21", Attunement21.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement22", Attunement22.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement23", Attunement23.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement24", Attunement24.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement25", Attunement25.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement26", Attunement26.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement27", Attunement27.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement28", Attunement28.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement29", Attunement29.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement30", Attunement30.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement31", Attunement31.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement32", Attunement32.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement33", Attunement33.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement34", Attunement34.m_41739_(new CompoundTag()));
			nbt.m_128365_("Attunement35", Attunement35.m_41739_(new CompoundTag()));
			nbt.m_128365_("AttunementA0", AttunementA0.m_41739_(new CompoundTag()));
			nbt.m_128365_("AttunementA1", AttunementA1.m_41739_(new CompoundTag()));
			nbt.m_128365_("AttunementA2", AttunementA2.m_41739_(new CompoundTag()));
			nbt.m_128365_("AttunementA3", AttunementA3.m_41739_(new CompoundTag()));
			nbt.m_128365_("AttunementOH", AttunementOH.m_41739_(new CompoundTag()));
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast throws ClassCastException for any tag that is not a CompoundTag.
			CompoundTag nbt = (CompoundTag) tag;
			// Every field is reassigned, so the result does not depend on what the object held
			// before.
			CloudStepCooldown = nbt.m_128459_("CloudStepCooldown");
			UpdraftCooldown = nbt.m_128471_("UpdraftCooldown");
			Attunement0 = ItemStack.m_41712_(nbt.m_128469_("Attunement0"));
			Attunement1 = ItemStack.m_41712_(nbt.m_128469_("Attunement1"));
			Attunement2 = ItemStack.m_41712_(nbt.m_128469_("Attunement2"));
			Attunement3 = ItemStack.m_41712_(nbt.m_128469_("Attunement3"));
			Attunement4 = ItemStack.m_41712_(nbt.m_128469_("Attunement4"));
			Attunement5 = ItemStack.m_41712_(nbt.m_128469_("Attunement5"));
			Attunement6 = ItemStack.m_41712_(nbt.m_128469_("Attunement6"));
			Attunement7 = ItemStack.m_41712_(nbt.m_128469_("Attunement7"));
			Attunement8 = ItemStack.m_41712_(nbt.m_128469_("Attunement8"));
			Attunement9 = ItemStack.m_41712_(nbt.m_128469_("Attunement9"));
			Attunement10 = ItemStack.m_41712_(nbt.m_128469_("Attunement10"));
			Attunement11 = ItemStack.m_41712_(nbt.m_128469_("Attunement11"));
			Attunement12 = ItemStack.m_41712_(nbt.m_128469_("Attunement12"));
			Attunement13 = ItemStack.m_41712_(nbt.m_128469_("Attunement13"));
			Attunement14 = ItemStack.m_41712_(nbt.m_128469_("Attunement14"));
			Attunement15 = ItemStack.m_41712_(nbt.m_128469_("Attunement15"));
			Attunement16 = ItemStack.m_41712_(nbt.m_128469_("Attunement16"));
			Attunement17 = ItemStack.m_41712_(nbt.m_128469_("Attunement17"));
			Attunement18 = ItemStack.m_41712_(nbt.m_128469_("Attunement18"));
			Attunement19 = ItemStack.m_41712_(nbt.m_128469_("Attunement19"));
			Attunement20 = ItemStack.m_41712_(nbt.m_128469_("Attunement20"));
			Attunement21 = ItemStack.m_41712_(nbt.m_128469_("Attunement21"));
			Attunement22 = ItemStack.m_41712_(nbt.m_128469_("Attunement22"));
			Attunement23 = ItemStack.m_41712_(nbt.m_128469_("Attunement23"));
			Attunement24 = ItemStack.m_41712_(nbt.m_128469_("Attunement24"));
			Attunement25 = ItemStack.m_41712_(nbt.m_128469_("Attunement25"));
			Attunement26 = ItemStack.m_41712_(nbt.m_128469_("Attunement26"));
			Attunement27 = ItemStack.m_41712_(nbt.m_128469_("Attunement27"));
			Attunement28 = ItemStack.m_41712_(nbt.m_128469_("Attunement28"));
			Attunement29 = ItemStack.m_41712_(nbt.m_128469_("Attunement29"));
			Attunement30 = ItemStack.m_41712_(nbt.m_128469_("Attunement30"));
			Attunement31 = ItemStack.m_41712_(nbt.m_128469_("Attunement31"));
			Attunement32 = ItemStack.m_41712_(nbt.m_128469_("Attunement32"));
			Attunement33 = ItemStack.m_41712_(nbt.m_128469_("Attunement33"));
			Attunement34 = ItemStack.m_41712_(nbt.m_128469_("Attunement34"));
			Attunement35 = ItemStack.m_41712_(nbt.m_128469_("Attunement35"));
			AttunementA0 = ItemStack.m_41712_(nbt.m_128469_("AttunementA0"));
			AttunementA1 = ItemStack.m_41712_(nbt.m_128469_("AttunementA1"));
			AttunementA2 = ItemStack.m_41712_(nbt.m_128469_("AttunementA2"));
			AttunementA3 = ItemStack.m_41712_(nbt.m_128469_("AttunementA3"));
			AttunementOH = ItemStack.m_41712_(nbt.m_128469_("AttunementOH"));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoding builds a fresh PlayerVariables, so the receiving side never shares an instance
		 * with the sender.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Sending side only: the live object is kept and is read when buffer encodes it.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds and returns a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * On the client, the client player's copy takes every value the server sent.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The check means a copy of this message that arrives on the server changes
				// nothing.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the client's player has no capability yet, orElse gives a throwaway
					// instance and the received values are dropped.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// The values are copied into the existing object instead of replacing it,
					// because the provider's LazyOptional always returns its own fixed instance.
					variables.readNBT(message.data.writeNBT());
				}
			});
			// The packet is marked handled at once, while the copy itself runs later on the main
			// thread through enqueueWork.
			context.setPacketHandled(true);
		}
	}
}
