/*
 * Breaks a 3×3 square around a block broken with a ShovelItem that has both the EXCAVATE
 * enchantment and Enchantments.f_44985_, when the block's material is one of six Material
 * constants. It then gives back each removed block as an item of the block itself. The break
 * handler passes the event to the private execute, which cancels the normal break, picks the plane
 * from the face that a 5-unit ray from the entity hits, and visits nine cells. Each cell of a
 * listed material is read, removed with the false flag, replaced by an ItemEntity built from the
 * read state's block, and charged one m_41629_ call on the held stack. This guard requires a
 * nonzero f_44985_ level, which is the opposite of the other shovel handler's guard.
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
import net.minecraft.world.item.ShovelItem;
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
public class ExcavateShovelSilkTouchProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The position arrives as BlockPos components widened to doubles, and execute rebuilds
		// BlockPos values from them.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Callers without an event use this path; nothing is cancelled, and the blocks are still
		// broken.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Direction MineDirection = Direction.NORTH;
		double StartX = 0;
		double StartY = 0;
		double StartZ = 0;
		// This is only an initial state; each broken cell overwrites it before its drop is made.
		BlockState ActiveBlock = Blocks.f_50016_.m_49966_();
		// All three tool tests read the held stack again. A non-living entity gets
		// ItemStack.f_41583_ and fails the ShovelItem test, so nothing happens.
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShovelItem)
				&& (EnchantmentHelper.m_44843_((BanciCustomenchantmentsModEnchantments.EXCAVATE.get()), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0))
				&& (EnchantmentHelper.m_44843_(Enchantments.f_44985_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0))
				&& (((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76314_) || ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76315_)
						|| ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76317_) || ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76313_)
						|| ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76308_) || ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76280_))) {
			// The cancel is needed because the centre cell is part of the 3×3 walk and is removed
			// and dropped there.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// The ray goes 5 units along m_20252_(1f) from m_20299_(1f), hitting block outlines
			// and skipping fluids; only the result's Direction is used.
			MineDirection = entity.f_19853_.m_45547_(new ClipContext((entity.m_20299_(1f)), ((entity.m_20299_(1f)).m_82549_((entity.m_20252_(1f)).m_82490_(5d))), ClipContext.Block.OUTLINE,
					ClipContext.Fluid.NONE, entity)).m_82434_();
			// Start corners are (x-1, y+1, z) for north/south on the XY plane, (x, y+1, z-1) for
			// east/west on the YZ plane, and (x+1, y, z-1) for up/down on the XZ plane. For
			// example, (4, 60, 8) hit from above starts at (5, 60, 7).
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
					// Each cell is checked against the same six materials as the guard; cells of
					// any other material are skipped, but the walk still advances.
					if (((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76314_) || ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76315_)
							|| ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76317_) || ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76313_)
							|| ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76308_) || ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76280_)) {
						// The state is captured before m_46961_ runs, because after removal the
						// ItemStack below could not be built from the original block.
						ActiveBlock = world.m_8055_(new BlockPos(StartX, StartY, StartZ));
						world.m_46961_(new BlockPos(StartX, StartY, StartZ), false);
						// The ItemEntity is created only when the world is a Level and m_5776_()
						// is false, and m_32010_(10) is applied before m_7967_ adds it.
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, StartX, StartY, StartZ, new ItemStack(ActiveBlock.m_60734_()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						{
							ItemStack _is = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							// This is one call per broken cell. When it returns true, m_41774_(1)
							// shrinks the stack and m_41721_(0) resets its damage, and later cells
							// fetch the held stack afresh.
							if (_is.m_41629_(1, new Random(), null)) {
								_is.m_41774_(1);
								_is.m_41721_(0);
							}
						}
					}
					// Row steps go along Z for east/west/up/down and along X for north/south. In
					// the up example, Z runs 7, 8, 9 and ends at 10.
					if ((MineDirection != Direction.NORTH) && ((MineDirection != Direction.SOUTH))) {
						if ((MineDirection == Direction.EAST) || (((MineDirection == Direction.WEST) || ((MineDirection == Direction.UP) || ((MineDirection == Direction.DOWN)))))) {
							StartZ = StartZ + 1;
						}
					} else {
						StartX = StartX + 1;
					}
				}
				// Between rows, the row axis moves back 3 and the walk shifts one step: down in Y,
				// or back in X for up/down. In the up example, X goes 5, then 4, then 3 while Y
				// stays at 60.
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
