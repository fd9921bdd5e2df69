/*
 * Turns a qualifying block break into a 3x3 break. The normal break is cancelled when the breaker
 * holds a PickaxeItem with Excavate and level 0 of Enchantments.f_44985_, and the broken block has
 * one of two accepted materials and is neither Blocks.f_50080_ nor Blocks.f_50723_. The face being
 * looked at picks the plane, and nested loops walk the nine positions around the broken block.
 * Each position that passes the same tests, and is also not Blocks.f_50752_, is broken and costs
 * the held item one m_41629_ call.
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
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExcavatePickaxeProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The break position's three coordinates are passed on as doubles, and each lookup turns
		// them back into a BlockPos.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Direction MineDirection = Direction.NORTH;
		double StartX = 0;
		double StartY = 0;
		double StartZ = 0;
		// The conditions short-circuit, so a held item that is not a PickaxeItem ends the handler
		// before any block state is read.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof PickaxeItem
				&& EnchantmentHelper.m_44843_(BanciCustomenchantmentsModEnchantments.EXCAVATE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
				&& (EnchantmentHelper.m_44843_(Enchantments.f_44985_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0)
				&& ((world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76279_ || (world.m_8055_(new BlockPos(x, y, z))).m_60767_() == Material.f_76278_)
				&& (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != Blocks.f_50080_ && (world.m_8055_(new BlockPos(x, y, z))).m_60734_() != Blocks.f_50723_) {
			// Cancelling stops the normal break. The centre block is then removed by the loop as
			// one of the nine positions, provided it passes the loop's tests.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// The face comes from a ClipContext over block outlines that ignores fluids, built
			// from m_20299_(1f) and m_20252_(1f) with a factor of 5. Calling m_82434_ on the hit
			// gives the Direction.
			MineDirection = entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
					.m_82434_();
			// Start at a corner of the 3x3 area lying across the face that was hit
			if (MineDirection == Direction.NORTH || MineDirection == Direction.SOUTH) {
				// For a NORTH or SOUTH hit at (10, 64, 5), the start is (9, 65, 5). The loops then
				// cover x 9 to 11 and y 65 down to 63, a square centred on the broken block.
				StartX = x - 1;
				StartY = y + 1;
				StartZ = z;
			} else if (MineDirection == Direction.EAST || MineDirection == Direction.WEST) {
				// For EAST or WEST at the same point, the start is (10, 65, 4), covering z 4 to 6
				// and y 65 down to 63.
				StartX = x;
				StartY = y + 1;
				StartZ = z - 1;
			} else if (MineDirection == Direction.UP || MineDirection == Direction.DOWN) {
				// For UP or DOWN, the start is (11, 64, 4), covering z 4 to 6 with x stepping 11,
				// 10, 9 between rows.
				StartX = x + 1;
				StartY = y;
				StartZ = z - 1;
			}
			// The outer loop counts rows and the inner loop counts columns. Every position is
			// tested on its own, so a rejected block leaves a gap without stopping the walk.
			for (int index1 = 0; index1 < 3; index1++) {
				for (int index2 = 0; index2 < 3; index2++) {
					if (((world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76279_ || (world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60767_() == Material.f_76278_)
							&& (world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60734_() != Blocks.f_50752_
							&& (world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60734_() != Blocks.f_50080_
							&& (world.m_8055_(new BlockPos(StartX, StartY, StartZ))).m_60734_() != Blocks.f_50723_) {
						{
							BlockPos _pos = new BlockPos(StartX, StartY, StartZ);
							// m_49892_ is called with null as its last argument, before
							// m_46961_(_pos, false) acts on the same position.
							Block.m_49892_(world.m_8055_(_pos), world, _pos, null);
							world.m_46961_(_pos, false);
						}
						{
							ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							// Each removed block costs one m_41629_ call. If it returns true, the
							// stack also goes through m_41774_(1) and m_41721_(0), and later
							// iterations read the main hand again.
							if (_ist.m_41629_(1, new Random(), null)) {
								_ist.m_41774_(1);
								_ist.m_41721_(0);
							}
						}
					}
					if (MineDirection == Direction.NORTH || MineDirection == Direction.SOUTH) {
						StartX = StartX + 1;
					} else if (MineDirection == Direction.EAST || MineDirection == Direction.WEST || MineDirection == Direction.UP || MineDirection == Direction.DOWN) {
						StartZ = StartZ + 1;
					}
				}
				// Undoes the three column steps and moves to the next row, so each row starts
				// again from its first column.
				if (MineDirection == Direction.NORTH || MineDirection == Direction.SOUTH) {
					StartX = StartX - 3;
					StartY = StartY - 1;
				} else if (MineDirection == Direction.EAST || MineDirection == Direction.WEST) {
					StartZ = StartZ - 3;
					StartY = StartY - 1;
				} else if (MineDirection == Direction.UP || MineDirection == Direction.DOWN) {
					StartZ = StartZ - 3;
					StartX = StartX - 1;
				}
			}
		}
	}
}
