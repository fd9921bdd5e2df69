// Stand-in for Minecraft 1.18.2 (not the game's code): a kind of damage, here with no attacking entity.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	public DamageSource(String msgId) {
	}

	@Nullable
	public Entity m_7639_() {
		return null;
	}
}
