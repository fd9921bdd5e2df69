/*
 * Tests Excavate by posting one BlockEvent.BreakEvent inside a 5 by 5 by 5 cube, then checking
 * which cells became air, how many item entities dropped and how much the tool was damaged. The
 * expected break is the 3 by 3 plane around the hit block, across the face the player looks at.
 * The tests cover the pickaxe on the STONE blocks and the shovel on a set of soft materials, and
 * show that silk touch changes where the drops land.
 */
package net.zalmevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.zalmevia.init.BanciCustomenchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

class ExcavateTest {
	/**
	 * Test blocks built from a material alone; STONE and DIRT are names local to this test.
	 */
	static final Block STONE = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	static final Block DIRT = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76314_));

	final ServerLevel level = new ServerLevel();
	final ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void boot() throws ReflectiveOperationException {
		TestHost.boot();
	}

	/** Fills the cube x -2..2, y 62..66, z 5..9 with the block. */
	void cube(Block block) {
		// Covers 125 cells, with the front layer at z 5 and the centre of that layer at (0, 64,
		// 5).
		for (int x = -2; x <= 2; x++)
			for (int y = 62; y <= 66; y++)
				for (int z = 5; z <= 9; z++)
					level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
	}

	ItemStack hold(Item tool, boolean silkTouch) {
		ItemStack stack = TestHost.enchanted(tool, BanciCustomenchantmentsModEnchantments.EXCAVATE, 1);
		if (silkTouch)
			stack.m_41663_(Enchantments.f_44985_, 1);
		player.m_8061_(EquipmentSlot.MAINHAND, stack);
		return stack;
	}

	/** Stands north of the cube looking south at (0, 64, 5), and breaks it. */
	boolean breakNorthFace() {
		player.m_6034_(0.5, 63, 2.5);
		return breakBlock(new BlockPos(0, 64, 5));
	}

	boolean breakBlock(BlockPos pos) {
		// Returns what post returns, which is true when a handler cancelled the event. The tests
		// expect true whenever Excavate took over the break, and false when it left the block
		// alone.
		return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player));
	}

	boolean isAir(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50016_;
	}

	/** Whether exactly the cells x -1..1, y 63..65 of the front layer z 5 are gone. */
	boolean northPlaneGone() {
		for (int x = -1; x <= 1; x++)
			for (int y = 63; y <= 65; y++)
				if (!isAir(x, y, 5))
					return false;
		// Also checks the cells just outside the plane, to the left, right, below, above and
		// behind the centre, so a larger or deeper break fails.
		return !isAir(-2, 64, 5) && !isAir(2, 64, 5) && !isAir(0, 62, 5) && !isAir(0, 66, 5) && !isAir(0, 64, 6);
	}

	List<ItemEntity> drops() {
		// Every entity in the level is taken as an item drop; the cast fails for any other kind.
		return level.getEntities().stream().map(ItemEntity.class::cast).toList();
	}

	@Test
	void pickaxeBreaksThePlaneAcrossTheFaceLookedAt() {
		cube(STONE);
		// Three cells of the plane get other blocks: (1, 65), (-1, 65) and (-1, 63). The assertion
		// below expects exactly those three to remain.
		level.m_46597_(new BlockPos(1, 65, 5), Blocks.f_50080_.m_49966_());
		level.m_46597_(new BlockPos(-1, 65, 5), Blocks.f_50723_.m_49966_());
		level.m_46597_(new BlockPos(-1, 63, 5), Blocks.f_50752_.m_49966_());
		ItemStack pickaxe = hold(Items.f_42385_, false);
		assertTrue(breakNorthFace());
		for (int x = -1; x <= 1; x++)
			for (int y = 63; y <= 65; y++)
				assertEquals((x == 1 && y == 65) || (x == -1 && y != 64), !isAir(x, y, 5), x + " " + y);
		// 9 cells minus the 3 kept gives 6 drops, all of the cube's block.
		assertEquals(6, drops().size());
		assertTrue(drops().stream().allMatch(drop -> drop.getItem().m_41720_() == STONE.m_5456_()));
		// One point of damage per block broken, the centre included, so 6.
		assertEquals(6, pickaxe.m_41773_());
		assertFalse(isAir(0, 64, 6));
	}

	@Test
	void lookingDownTurnsThePlaneFlat() {
		cube(STONE);
		hold(Items.f_42390_, false);
		player.m_6034_(0.5, 67, 7.5);
		// Pitch 90 is looking straight down, so the plane lies flat at y 66 over x -1..1 and z
		// 6..8.
		player.m_146926_(90);
		assertTrue(breakBlock(new BlockPos(0, 66, 7)));
		for (int x = -1; x <= 1; x++)
			for (int z = 6; z <= 8; z++)
				assertTrue(isAir(x, 66, z) && !isAir(x, 65, z));
		// x 2 lies outside the 3 by 3 and stays.
		assertFalse(isAir(2, 66, 7));
	}

	@Test
	void pickaxeLeavesObsidianAndOtherMaterialsWhole() {
		cube(DIRT);
		hold(Items.f_42385_, false);
		// The pickaxe leaves an all-DIRT cube untouched, and post returns false.
		assertFalse(breakNorthFace());
		cube(STONE);
		level.m_46597_(new BlockPos(0, 64, 5), Blocks.f_50080_.m_49966_());
		// One centre block of another kind stops the whole plane, even with STONE all around it.
		assertFalse(breakNorthFace());
		assertTrue(drops().isEmpty());
	}

	@Test
	void silkTouchPickaxeDropsTheBlocksThemselves() {
		cube(STONE);
		ItemStack pickaxe = hold(Items.f_42385_, true);
		assertTrue(breakNorthFace());
		assertTrue(northPlaneGone());
		// All 9 cells drop their own block, and the pickaxe takes 9 damage.
		assertEquals(9, drops().size());
		// The silk-touch handler drops at the cell's corner; the plain one drops at the centre
		assertTrue(drops().stream().allMatch(drop -> drop.getItem().m_41720_() == STONE.m_5456_() && drop.m_20185_() == Math.floor(drop.m_20185_())));
		assertEquals(9, pickaxe.m_41773_());
	}

	@Test
	void shovelBreaksTheSoftMaterialsOnly() {
		Material[] soft = { Material.f_76314_, Material.f_76315_, Material.f_76317_, Material.f_76313_, Material.f_76308_, Material.f_76280_ };
		// Each pass holds a new shovel, so the damage is counted from 0 every time.
		for (boolean silkTouch : new boolean[] { false, true }) {
			// Drops from the first pass are removed, so each pass counts only its own 9.
			level.getEntities().clear();
			cube(DIRT);
			for (int i = 0; i < soft.length; i++)
				level.m_46597_(new BlockPos(i % 3 - 1, 63 + i / 3, 5), new Block(BlockBehaviour.Properties.m_60939_(soft[i])).m_49966_());
			ItemStack shovel = hold(Items.f_42384_, silkTouch);
			assertTrue(breakNorthFace());
			assertTrue(northPlaneGone());
			assertEquals(9, drops().size());
			// Silk touch decides whether every drop lands on a whole-number x.
			assertEquals(silkTouch, drops().stream().allMatch(drop -> drop.m_20185_() == Math.floor(drop.m_20185_())));
			assertEquals(9, shovel.m_41773_());
		}
		cube(STONE);
		// A shovel breaks nothing on STONE and leaves the centre in place.
		assertFalse(breakNorthFace());
		assertFalse(isAir(0, 64, 5));
	}
}
