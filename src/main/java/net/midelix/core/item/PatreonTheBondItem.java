/*
 * Defines a sword item that has no combat hooks, only constant tier numbers and a longer tooltip.
 * The constructor hands SwordItem an anonymous Tier, the int 3, the float -2.4F and the
 * TAB_OB_SPECIAL properties. After the inherited text, the tooltip always lists five description
 * lines and an owner line. It then adds either four bulleted ability lines or an expand hint,
 * depending on Screen.m_96638_().
 */
package net.midelix.core.item;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModTabs;

public class PatreonTheBondItem extends SwordItem {

   public PatreonTheBondItem() {
      // The tier numbers here (250, 6.0F, 3.0F, 2, 16) differ from the other items, but the repair
      // ingredient comes from the same MAGIC_DUST stack.
      super(new Tier() {
         public int m_6609_() {
            return 250;
         }

         public float m_6624_() {
            return 6.0F;
         }

         public float m_6631_() {
            return 3.0F;
         }

         @Override
         public int m_6604_() {
            return 2;
         }

         public int m_6601_() {
            return 16;
         }

         public Ingredient m_6282_() {
            return Ingredient.m_43927_(new ItemStack(ObCoreModItems.MAGIC_DUST.get()));
         }
      }, 3, -2.4F, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_SPECIAL));
   }

   @Override
   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      // These five lines and the owner line are added unconditionally, so they stay visible
      // whether or not the ability list is expanded; each is flattened to a plain string when the
      // tooltip is built.
      list.add(new TextComponent(new TranslatableComponent("patreon.the_bond.desc_line1").getString()));
      list.add(new TextComponent(new TranslatableComponent("patreon.the_bond.desc_line2").getString()));
      list.add(new TextComponent(new TranslatableComponent("patreon.the_bond.desc_line3").getString()));
      list.add(new TextComponent(new TranslatableComponent("patreon.the_bond.desc_line4").getString()));
      list.add(new TextComponent(new TranslatableComponent("patreon.the_bond.desc_line5").getString()));
      list.add(new TextComponent(new TranslatableComponent("patreon.the_bond.owner").getString()));
      // With Screen.m_96638_() true, the tooltip ends with the collapse hint and four
      // icon-prefixed ability lines; with it false, it ends with the expand hint. For example,
      // this method adds eleven lines in the first case and seven in the second.
      if (Screen.m_96638_()) {
         list.add(new TranslatableComponent("tooltip.collapse"));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.the_bond.ability_line1").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.the_bond.ability_line2").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.the_bond.ability_line3").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.the_bond.ability_line4").getString()));
      } else {
         list.add(new TranslatableComponent("tooltip.expand"));
      }
   }

}
