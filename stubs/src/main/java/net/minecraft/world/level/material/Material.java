// Stand-in for Minecraft 1.18.2 (not the game's code): the block materials the mod names, and air's.
package net.minecraft.world.level.material;

public class Material {
	public static final Material AIR = new Material();
	public static final Material f_76278_ = new Material();
	public static final Material f_76279_ = new Material();
	public static final Material f_76314_ = new Material();
	public static final Material f_76315_ = new Material();
	public static final Material f_76317_ = new Material();
	public static final Material f_76313_ = new Material();
	public static final Material f_76308_ = new Material();
	public static final Material f_76280_ = new Material();
}
