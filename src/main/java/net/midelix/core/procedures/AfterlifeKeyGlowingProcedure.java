package net.midelix.core.procedures;

import net.minecraft.world.item.ItemStack;

/**
 * The key glints while it is ready, that is undamaged, the state its active ability needs.
 */
public class AfterlifeKeyGlowingProcedure {
	public static boolean execute(ItemStack itemstack) {
		if (itemstack == null)
			return false;
		// Any damage at all, even 1, turns the glint off.
		return itemstack.m_41773_() == 0;
	}
}
