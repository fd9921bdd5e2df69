// Stand-in for Minecraft 1.18.2 (not the game's code): the sound categories the mod names.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
