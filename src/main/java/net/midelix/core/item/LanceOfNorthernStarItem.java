/*
 * Defines a SwordItem in the essentials tab that runs NorthernStarEffectProcedure from two entry
 * points, m_7203_ and m_6225_. Each passes a player and a stack and returns the base result
 * untouched. It also shows an expandable two-line ability tooltip.
 */
package net.midelix.core.item;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.midelix.core.init.ObCoreModTabs;
import net.midelix.core.procedures.NorthernStarEffectProcedure;

public class LanceOfNorthernStarItem extends SwordItem {
	public LanceOfNorthernStarItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1100;
			}

			public float m_6624_() {
				return 8.5f;
			}

			// m_6631_ returns 12, against 3 and 2.5f in the other two swords' tiers. The speed
			// argument after the Tier is -3f.
			public float m_6631_() {
				return 12;
			}

			@Override
			public int m_6604_() {
				return 3;
			}

			@Override
			public int m_6601_() {
				return 11;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42415_));
			}
		}, 3, -3f, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS).m_41486_());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure gets the player and the stack held in super's result. The world is not
		// passed, unlike DistortionDaggerItem's procedure call.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		NorthernStarEffectProcedure.execute(entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The expanded form adds the collapse hint and two icon.stick-prefixed lines. The
		// collapsed form adds only the expand hint.
		if (Screen.m_96638_()) {
			list.add(new TranslatableComponent("tooltip.collapse"));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.northern_star_active").getString()));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.northern_star_line1").getString()));
		} else {
			list.add(new TranslatableComponent("tooltip.expand"));
		}
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		InteractionResult retval = super.m_6225_(context);
		// context.m_43723_() and context.m_43722_() supply the two arguments in the same order as
		// in m_7203_, so both entry points feed the procedure the same kind of data.
		NorthernStarEffectProcedure.execute(context.m_43723_(), context.m_43722_());
		return retval;
	}
}
