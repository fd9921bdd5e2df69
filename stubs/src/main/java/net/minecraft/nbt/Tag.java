// Stand-in for Minecraft 1.18.2 (not the game's code): an NBT value.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
}
