/*
 * Defines a SwordItem in the essentials tab whose right-click runs
 * DistortionDaggerRightClickedProcedure after the base handling. It also shows an expandable
 * tooltip with three ability lines. Its tier is built inline, like the other swords in this
 * package.
 */
package net.midelix.core.item;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.midelix.core.init.ObCoreModTabs;
import net.midelix.core.procedures.DistortionDaggerRightClickedProcedure;

public class DistortionDaggerItem extends SwordItem {
	public DistortionDaggerItem() {
		// Compared with DawnbreakerItem's tier: m_6609_ is 1100 instead of 2100, m_6624_ is 8.0f
		// instead of 8.5f, m_6631_ is 2.5f instead of 3, and m_6601_ is 14 instead of 12. The
		// speed argument after the Tier is -2f rather than -2.4f.
		super(new Tier() {
			public int m_6609_() {
				return 1100;
			}

			public float m_6624_() {
				return 8.0f;
			}

			public float m_6631_() {
				return 2.5f;
			}

			@Override
			public int m_6604_() {
				return 3;
			}

			@Override
			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42415_));
			}
		}, 3, -2f, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS).m_41486_());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// super produces the result first, and the procedure takes its stack from that result
		// through m_19095_(). The result goes back exactly as super built it, whatever the
		// procedure did. Nothing here checks the side, so the procedure runs wherever m_7203_ is
		// called.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		DistortionDaggerRightClickedProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The expanded tooltip holds the collapse hint plus the active-ability label and two
		// description lines, each prefixed with icon.stick.
		if (Screen.m_96638_()) {
			list.add(new TranslatableComponent("tooltip.collapse"));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.distortion_dagger_active").getString()));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.distortion_dagger_line1").getString()));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.distortion_dagger_line2").getString()));
		} else {
			list.add(new TranslatableComponent("tooltip.expand"));
		}
	}
}
