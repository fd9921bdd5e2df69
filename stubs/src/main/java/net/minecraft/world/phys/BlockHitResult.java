// Stand-in for Minecraft 1.18.2 (not the game's code): where a ray met a block: the face it entered by.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

/**
 * A miss is not marked here; the game's result tells it by its type.
 */
public class BlockHitResult {
	private final Direction direction;

	public BlockHitResult(Direction direction) {
		this.direction = direction;
	}

	public Direction m_82434_() {
		return direction;
	}
}
