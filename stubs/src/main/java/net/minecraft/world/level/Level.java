// Stand-in for Minecraft 1.18.2 (not the game's code): a level: block states by position (air elsewhere), its entities, its side, its level data and a
// ray clip through whole cells. Sounds are not rebuilt.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final LevelData levelData = new LevelData();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			return false;
		if (drop)
			Block.m_49892_(state, this, pos, null);
		// Leaves air and plays no break effect; the game leaves the block's fluid and plays one.
		blocks.remove(pos);
		return true;
	}

	/** Within the build height every chunk counts as loaded. */
	public boolean m_46805_(BlockPos pos) {
		return pos.m_123342_() >= -64 && pos.m_123342_() < 320;
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/**
	 * Walks the ray cell by cell from its start to its end and returns the face by which it enters the
	 * first cell that is not air; a miss gives the face nearest to start minus end.
	 */
	public BlockHitResult m_45547_(ClipContext context) {
		double[] from = { context.from.f_82479_, context.from.f_82480_, context.from.f_82481_ };
		double[] ray = { context.to.f_82479_ - from[0], context.to.f_82480_ - from[1], context.to.f_82481_ - from[2] };
		int[] cell = new int[3];
		double[] next = new double[3];
		for (int axis = 0; axis < 3; axis++) {
			cell[axis] = (int) Math.floor(from[axis]);
			double boundary = ray[axis] > 0 ? cell[axis] + 1 : cell[axis];
			next[axis] = ray[axis] == 0 ? Double.POSITIVE_INFINITY : (boundary - from[axis]) / ray[axis];
		}
		Direction[][] entered = { { Direction.EAST, Direction.WEST }, { Direction.UP, Direction.DOWN }, { Direction.SOUTH, Direction.NORTH } };
		// The start cell goes untested; the game tests it first.
		while (true) {
			int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			if (next[axis] > 1)
				return new BlockHitResult(Direction.m_122366_(-ray[0], -ray[1], -ray[2]));
			cell[axis] += ray[axis] > 0 ? 1 : -1;
			next[axis] += Math.abs(1 / ray[axis]);
			if (m_8055_(new BlockPos(cell[0], cell[1], cell[2])).m_60734_() != Blocks.f_50016_)
				return new BlockHitResult(entered[axis][ray[axis] > 0 ? 1 : 0]);
		}
	}
}
