/*
 * Digs a 3×3 square of blocks around a block broken with a ShovelItem that has the EXCAVATE
 * enchantment and no level of Enchantments.f_44985_, provided the block's material is one of six
 * Material constants. The break handler passes the event to the private execute, which cancels the
 * normal break, takes the plane from the face a 5-unit ray from the entity strikes, and visits
 * nine cells in three rows of three. Each cell made of a listed material goes through
 * Block.m_49892_, is then removed, and costs one m_41629_ call on the held stack. Because the
 * f_44985_ test is negated, this guard and the guard in ExcavateShovelSilkTouchProcedureProcedure
 * exclude each other.
 */
package net.zalmevia.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExcavateShovelProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The event position is split into doubles here and rebuilt into a BlockPos inside
		// execute.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With a null event there is nothing to cancel; the area is still dug.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Direction MineDirection = Direction.NORTH;
		double StartX = 0;
		double StartY = 0;
		double StartZ = 0;
		// The negated test means this path runs only when the f_44985_ level of the held stack is
		// 0. A non-living entity gets ItemStack.f_41583_, which is not a ShovelItem, so it is
		// rejected.
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShovelItem)
				&& (EnchantmentHelper.m_44843_((BanciCustomenchantmentsModEnchantments.EXCAVATE.get()), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0))
				&& !(EnchantmentHelper.m_44843_(Enchantments.f_44985_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0))
				&& (((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76314_) || ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76315_)
						|| ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76317_) || ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76313_)
						|| ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76308_) || ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76280_))) {
			// This cancel is required because the nine-cell walk also breaks the centre block
			// itself.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// The ray is cast 5 units along m_20252_(1f) from m_20299_(1f), with outline shapes
			// and no fluids; its Direction decides the plane.
			MineDirection = entity.f_19853_.m_45547_(new ClipContext((entity.m_20299_(1f)), ((entity.m_20299_(1f)).m_82549_((entity.m_20252_(1f)).m_82490_(5d))), ClipContext.Block.OUTLINE,
					ClipContext.Fluid.NONE, entity)).m_82434_();
			// Start corners work as follows: a north/south face starts the XY plane at (x-1, y+1,
			// z), east/west starts the YZ plane at (x, y+1, z-1), and up/down starts the XZ plane
			// at (x+1, y, z-1). For example, a block at (0, 70, 0) hit on its east face starts at
			// (0, 71, -1).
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
					// The same six materials are checked per cell, so only neighbours the guard
					// would have accepted get dug.
					if (((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76314_) || ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76315_)
							|| ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76317_) || ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76313_)
							|| ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76308_) || ((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76280_)) {
						{
							BlockPos _pos = new BlockPos(StartX, StartY, StartZ);
							// Block.m_49892_ receives the state read while the block still stands,
							// and only then does m_46961_ remove it; reversing the two calls would
							// read the state after removal.
							Block.m_49892_(world.m_8055_(_pos), world, _pos, null);
							world.m_46961_(_pos, false);
						}
						{
							ItemStack _is = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							// Each dug cell makes one call, so up to nine per break. A true result
							// shrinks the stack by one and sets its damage back to 0.
							if (_is.m_41629_(1, new Random(), null)) {
								_is.m_41774_(1);
								_is.m_41721_(0);
							}
						}
					}
					// This advances along the row: Z for east/west/up/down and X for north/south.
					// In the east example, Z runs -1, 0, 1 and is left at 2.
					if ((MineDirection != Direction.NORTH) && ((MineDirection != Direction.SOUTH))) {
						if ((MineDirection == Direction.EAST) || (((MineDirection == Direction.WEST) || ((MineDirection == Direction.UP) || ((MineDirection == Direction.DOWN)))))) {
							StartZ = StartZ + 1;
						}
					} else {
						StartX = StartX + 1;
					}
				}
				// At the end of a row, the walk rewinds by 3 and moves one step down in Y (in X
				// for up/down). In the example, Z goes back to -1 and Y goes 71, then 70, then 69.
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
