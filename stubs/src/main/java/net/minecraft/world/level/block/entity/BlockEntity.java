// Stand-in for Minecraft 1.18.2 (not the game's code): a block's entity; none is rebuilt.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
