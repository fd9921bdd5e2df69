// Stand-in for Forge 40 (not Forge's code): the hurt of a living entity, before armour and a totem have their say; cancelable.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingHurtEvent extends EntityEvent {
	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) {
		// Source and amount are dropped; Forge's event reads and sets the amount.
		super(entity);
	}

	@Override
	public boolean isCancelable() {
		return true;
	}
}
