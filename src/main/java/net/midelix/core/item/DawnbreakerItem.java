/*
 * Defines a SwordItem listed in the essentials tab, built on its own anonymous Tier. Each time
 * m_7579_ is called, it runs DawnbreakerEffectProcedure on the entity passed in. It also shows an
 * expandable ability tooltip. The extra arguments 3 and -2.4f go straight to the SwordItem
 * constructor.
 */
package net.midelix.core.item;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.midelix.core.init.ObCoreModTabs;
import net.midelix.core.procedures.DawnbreakerEffectProcedure;

public class DawnbreakerItem extends SwordItem {
	public DawnbreakerItem() {
		// This anonymous Tier belongs to this item alone. DistortionDaggerItem and
		// LanceOfNorthernStarItem each build their own Tier with different numbers, but all three
		// use the same Ingredient built from Items.f_42415_.
		super(new Tier() {
			public int m_6609_() {
				return 2100;
			}

			public float m_6624_() {
				return 8.5f;
			}

			public float m_6631_() {
				return 3;
			}

			@Override
			public int m_6604_() {
				return 3;
			}

			@Override
			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42415_));
			}
		}, 3, -2.4f, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS).m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The result of super is kept and returned unchanged, so the procedure adds its effect
		// without altering what the method reports. Only entity, not sourceentity, reaches the
		// procedure, along with its f_19853_ field as the level.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		DawnbreakerEffectProcedure.execute(entity.f_19853_, entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// With Screen.m_96638_() true, three icon.stick-prefixed lines follow the collapse hint:
		// the attack label and two dawnbreaker lines. Otherwise only the expand hint is added.
		if (Screen.m_96638_()) {
			list.add(new TranslatableComponent("tooltip.collapse"));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
					+ new TranslatableComponent("ability.attack").getString()));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
					+ new TranslatableComponent("ability.dawnbreaker_line1").getString()));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
					+ new TranslatableComponent("ability.dawnbreaker_line2").getString()));
		} else {
			list.add(new TranslatableComponent("tooltip.expand"));
		}
	}
}
