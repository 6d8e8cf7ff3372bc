// Stand-in for Minecraft's Material, not the game's code.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material(false, false);
	public static final Material f_76278_ = new Material(true, true);
	public static final Material f_76279_ = new Material(true, true);
	public static final Material f_76275_ = new Material(true, true);

	/**
	 * Both arguments are discarded, unlike Minecraft's Material.
	 */
	public Material(boolean solid, boolean solidBlocking) {
	}
}
