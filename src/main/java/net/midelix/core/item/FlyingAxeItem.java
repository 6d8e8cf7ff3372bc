/*
 * An item that throws a flying axe from the user when used. The throw happens on the server, and
 * the held stack stays untouched, so it can be thrown again at once.
 */
package net.midelix.core.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.midelix.core.entity.FlyingAxeEntity;
import net.midelix.core.init.ObCoreModTabs;

public class FlyingAxeItem extends Item {
	public FlyingAxeItem() {
		super(new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS).m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// Only the server creates the projectile; the client skips it but returns the same result.
		if (!world.m_5776_())
			FlyingAxeEntity.shoot(world, entity, 1f, 5);
		// The stack is neither shrunk nor damaged and no cooldown is set, so each use throws
		// another axe.
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
