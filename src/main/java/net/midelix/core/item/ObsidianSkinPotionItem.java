/*
 * Makes an item that is used over time rather than at once. The right-click handler calls m_6672_
 * with the hand and returns the held stack unchanged, m_6164_ and m_8105_ return DRINK and 32 for
 * every stack, and m_5922_ takes one from the stack when the use completes.
 */
package net.midelix.core.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.midelix.core.init.ObCoreModTabs;

/**
 * Drunk like a potion: use starts drinking, and the finished drink uses up the bottle.
 */
public class ObsidianSkinPotionItem extends Item {
	public ObsidianSkinPotionItem() {
		super(new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19096_(entity.m_21120_(hand));
	}

	/**
	 * Creative players keep the bottle.
	 */
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Non-player entities always lose one; a player loses one only when the f_35937_ flag from
		// m_150110_ is false.
		if (!(entity instanceof Player _player && _player.m_150110_().f_35937_))
			itemstack.m_41774_(1);
		return itemstack;
	}
}
