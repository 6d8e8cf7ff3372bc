/*
 * Defines an item shown in the essentials tab with Rarity.UNCOMMON. It hands glint and crafting
 * handling to two procedure classes and builds an expandable tooltip itself. The tooltip shows a
 * one-line hint by default and a list of ability lines when Screen.m_96638_() is true.
 */
package net.midelix.core.item;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.midelix.core.init.ObCoreModTabs;
import net.midelix.core.procedures.AfterlifeKeyCraftedProcedure;
import net.midelix.core.procedures.AfterlifeKeyGlowingProcedure;

public class AfterlifeKeyItem extends Item {

	public AfterlifeKeyItem() {
		// The constructor reads ObCoreModTabs.TAB_OB_ESSENTIALS. If ObCoreModTabs.load() has not
		// run yet, the item gets a null tab.
		super(new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS).m_41503_(60).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	/**
	 * Glint is worked out on the client only, from the stack alone.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return AfterlifeKeyGlowingProcedure.execute(itemstack);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The expanded form adds a collapse hint, then five lines, each prefixed with the
		// translated icon.stick text. Each line is flattened to a plain TextComponent through
		// getString(), so the translation is fixed when the tooltip is built, in whatever language
		// is loaded at that moment.
		if (Screen.m_96638_()) {
			list.add(new TranslatableComponent("tooltip.collapse"));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.passive").getString()));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.afterlife_key_passive_line1").getString()));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.afterlife_key_passive_line2").getString()));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.afterlife_key_active").getString()));
			list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.afterlife_key_active_line1").getString()));
		} else {
			// The collapsed form shows only the expand hint.
			list.add(new TranslatableComponent("tooltip.expand"));
		}
	}

	@Override
	public void m_7836_(ItemStack itemstack, Level world, Player entity) {
		// super runs first, then the stack goes to AfterlifeKeyCraftedProcedure. The world and
		// player are not passed on, so the procedure can act only on the stack.
		super.m_7836_(itemstack, world, entity);
		AfterlifeKeyCraftedProcedure.execute(itemstack);
	}
}
