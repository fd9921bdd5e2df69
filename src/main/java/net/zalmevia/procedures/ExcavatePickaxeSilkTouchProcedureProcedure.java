/*
 * Breaks a flat 3×3 square of blocks around a mined block. This happens when the held item is a
 * PickaxeItem with both the EXCAVATE enchantment and Enchantments.f_44985_, and the mined block
 * has material f_76279_ or f_76278_ and is neither Blocks.f_50080_ nor f_50723_. The break handler
 * passes the event to the private execute, which cancels the normal break. It then takes the
 * square's plane from the face that a 5-unit ray from the entity hits, and walks nine cells row by
 * row. Each eligible cell is removed and replaced by an ItemEntity holding the block itself, and
 * each removal makes one m_41629_ call on the held stack.
 */
package net.zalmevia.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExcavatePickaxeSilkTouchProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The BlockPos components are passed as doubles; execute builds new BlockPos values from
		// them, so every check lands on the same whole-number block.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry point for callers that have no event: nothing gets cancelled, and the rest runs
		// the same way.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Direction MineDirection = Direction.NORTH;
		double StartX = 0;
		double StartY = 0;
		double StartZ = 0;
		// This is only a starting value; it is overwritten in each cell before that cell's drop is
		// built.
		BlockState ActiveBlock = Blocks.f_50016_.m_49966_();
		// The held stack is fetched again for each test. For an entity that is not a LivingEntity,
		// ItemStack.f_41583_ is used instead, which fails the PickaxeItem test, so nothing
		// happens.
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof PickaxeItem)
				&& (EnchantmentHelper.m_44843_((BanciCustomenchantmentsModEnchantments.EXCAVATE.get()), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0))
				&& (EnchantmentHelper.m_44843_(Enchantments.f_44985_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0))
				&& (((((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76279_) || ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76278_))
						&& ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() != Blocks.f_50080_))
						&& ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() != Blocks.f_50723_))) {
			// Cancelling stops the ordinary break of the centre block, because the 3×3 walk
			// includes the centre cell and breaks it itself.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// The ray runs 5 units from entity.m_20299_(1f) along m_20252_(1f), against block
			// outlines and ignoring fluids; only the Direction of the result is kept.
			MineDirection = entity.f_19853_.m_45547_(new ClipContext((entity.m_20299_(1f)), ((entity.m_20299_(1f)).m_82549_((entity.m_20252_(1f)).m_82490_(5d))), ClipContext.Block.OUTLINE,
					ClipContext.Fluid.NONE, entity)).m_82434_();
			// Start corners by face: north/south uses the XY plane from (x-1, y+1, z), east/west
			// uses the YZ plane from (x, y+1, z-1), and up/down uses the XZ plane from (x+1, y,
			// z-1). For example, breaking (10, 64, 5) on a north face starts at (9, 65, 5).
			if ((MineDirection != Direction.NORTH) && ((MineDirection != Direction.SOUTH))) {
				if ((MineDirection != Direction.EAST) && ((MineDirection != Direction.WEST))) {
					if ((MineDirection == Direction.UP) || ((MineDirection == Direction.DOWN))) {
						StartX = x + 1;
						StartY = y;
						StartZ = z - 1;
					}
				} else {
					StartX = x;
					StartY = y + 1;
					StartZ = z - 1;
				}
			} else {
				StartX = x - 1;
				StartY = y + 1;
				StartZ = z;
			}
			for (int index0 = 0; index0 < 3; index0++) {
				for (int index1 = 0; index1 < 3; index1++) {
					// Each cell is held to the same two materials as the entry check, so
					// neighbours of other materials stay in place.
					if (((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76279_) || ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76278_)) {
						// Each cell also skips f_50752_, in addition to the two blocks the entry
						// check already rejects.
						if (((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60734_() != Blocks.f_50752_)
								&& ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60734_() != Blocks.f_50723_)
								&& ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60734_() != Blocks.f_50080_)) {
							// The state must be read before m_46961_ removes the block, because
							// the dropped ItemStack is built from this state's block.
							ActiveBlock = world.m_8055_(new BlockPos(StartX, StartY, StartZ));
							world.m_46961_(new BlockPos(StartX, StartY, StartZ), false);
							// The drop is spawned only when the world is a Level and m_5776_() is
							// false. m_46961_ was given false, so this ItemEntity is how the block
							// itself is dropped.
							if (world instanceof Level _level && !_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, StartX, StartY, StartZ, new ItemStack(ActiveBlock.m_60734_()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							{
								ItemStack _is = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								// Every broken cell costs one call, so a full square can cost
								// nine. When the call returns true, the stack is shrunk by one and
								// its damage is set to 0, and later cells read the held stack
								// again.
								if (_is.m_41629_(1, new Random(), null)) {
									_is.m_41774_(1);
									_is.m_41721_(0);
								}
							}
						}
					}
					// This steps along the row: on X for north/south, and on Z for the other four
					// faces. In the example, X goes 9, 10, 11 and then ends at 12.
					if ((MineDirection != Direction.NORTH) && ((MineDirection != Direction.SOUTH))) {
						if ((MineDirection == Direction.EAST) || (((MineDirection == Direction.WEST) || ((MineDirection == Direction.UP) || ((MineDirection == Direction.DOWN)))))) {
							StartZ = StartZ + 1;
						}
					} else {
						StartX = StartX + 1;
					}
				}
				// At the end of a row, the row axis moves back by 3 and the walk steps one down in
				// Y (or one back in X for up/down). In the example, X returns to 9 and Y becomes
				// 64, then 63, so the rows cover y = 65 to 63.
				if ((MineDirection != Direction.NORTH) && ((MineDirection != Direction.SOUTH))) {
					if ((MineDirection != Direction.EAST) && ((MineDirection != Direction.WEST))) {
						if ((MineDirection == Direction.UP) || ((MineDirection == Direction.DOWN))) {
							StartZ = StartZ - 3;
							StartX = StartX - 1;
						}
					} else {
						StartZ = StartZ - 3;
						StartY = StartY - 1;
					}
				} else {
					StartX = StartX - 3;
					StartY = StartY - 1;
				}
			}
		}
	}
}
