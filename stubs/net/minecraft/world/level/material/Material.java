// Stand-in for Minecraft's Material, not the game's code.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material(false, false);
	public static final Material f_76278_ = new Material(true, true);
	public static final Material f_76279_ = new Material(true, true);
	public static final Material f_76275_ = new Material(true, true);
	private final boolean solid;
	private final boolean solidBlocking;

	public Material(boolean solid, boolean solidBlocking) {
		this.solid = solid;
		this.solidBlocking = solidBlocking;
	}

	public boolean m_76333_() {
		return solid;
	}

	public boolean m_76334_() {
		return solidBlocking;
	}
}
