package net.midelix.core.procedures;

import net.minecraft.world.item.ItemStack;

/**
 * A freshly crafted key starts undamaged, so its active ability (which needs damage 0) is ready.
 */
public class AfterlifeKeyCraftedProcedure {
	public static void execute(ItemStack itemstack) {
		// A null stack is ignored.
		if (itemstack == null)
			return;
		// Cleared even if the crafted result came out damaged.
		itemstack.m_41721_(0);
	}
}
