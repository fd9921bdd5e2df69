// Stand-in for Minecraft 1.18.2 (not the game's code): a particle type; particles are not rebuilt.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
