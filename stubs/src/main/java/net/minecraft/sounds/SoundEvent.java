// Stand-in for Minecraft 1.18.2 (not the game's code): a sound; sounds are not rebuilt.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	/**
	 * Drops the location; Minecraft keeps it.
	 */
	public SoundEvent(ResourceLocation location) {
	}
}
