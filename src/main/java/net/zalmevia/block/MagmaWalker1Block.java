/*
 * A block that adds no behaviour of its own and only passes Block properties built from one
 * material.
 */
package net.zalmevia.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class MagmaWalker1Block extends Block {
	public MagmaWalker1Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}
}
