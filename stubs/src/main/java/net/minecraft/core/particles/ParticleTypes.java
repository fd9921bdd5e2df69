// Stand-in for Minecraft 1.18.2 (not the game's code): the particle types the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123796_ = new ParticleOptions() {
	};
	public static final ParticleOptions f_123759_ = new ParticleOptions() {
	};
}
