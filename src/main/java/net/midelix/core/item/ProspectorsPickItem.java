/*
 * Defines a pickaxe with its own inline Tier, repaired with platinum ingots, plus an expandable
 * tooltip. Its use-on-block hook runs the pickaxe's own handling first and then forwards values
 * from the context to ProspectorsPickRightClickedProcedure. The hook reports the base handling's
 * result, whatever the procedure does.
 */
package net.midelix.core.item;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModTabs;
import net.midelix.core.procedures.ProspectorsPickRightClickedProcedure;

public class ProspectorsPickItem extends PickaxeItem {
    /**
     * Passes 1 and -2.0F as the PickaxeItem attack-damage and attack-speed arguments. It chains
     * m_41486_() after the tab call on the properties.
     */
    public ProspectorsPickItem() {
        // The Tier is a new anonymous instance per construction, with fixed numbers and the
        // platinum ingot, resolved lazily, as its ingredient.
        super(new Tier() {
            @Override
            public int m_6609_() {
                return 500;
            }

            @Override
            public float m_6624_() {
                return 2.0F;
            }

            @Override
            public float m_6631_() {
                return 0.0F;
            }

            @Override
            public int m_6604_() {
                return 3;
            }

            @Override
            public int m_6601_() {
                return 5;
            }

            @Override
            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(ObCoreModItems.PLATINUM_INGOT.get()));
            }
        }, 1, -2.0F, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS).m_41486_());
    }

    /**
     * Appends the collapse hint and three icon-prefixed ability lines when Screen.m_96638_() is
     * true; otherwise it appends only the expand hint. Each line is flattened to a plain string,
     * as in the armour tooltips.
     */
    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        if (Screen.m_96638_()) {
            list.add(new TranslatableComponent("tooltip.collapse"));
            list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.active").getString()));
            list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.prospectors_pick_line1").getString()));
            list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("ability.prospectors_pick_line2").getString()));
        } else {
            list.add(new TranslatableComponent("tooltip.expand"));
        }
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // The base result is captured before the procedure runs. The procedure is therefore called
        // on every use, whether or not the base call succeeded, and it cannot change what is
        // returned.
        InteractionResult retval = super.m_6225_(context);
        // Splits m_8083_() into three int values through m_123341_, m_123342_ and m_123343_, and
        // passes them with four other values from the context.
        ProspectorsPickRightClickedProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43719_(), context.m_43723_(), context.m_43722_());
        return retval;
    }
}
