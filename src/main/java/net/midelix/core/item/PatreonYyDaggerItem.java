/*
 * Defines a sword item with constant tier numbers and an expandable tooltip, but with no hit or
 * use hook. The constructor gives SwordItem an anonymous Tier, the int 3, the float -1.8F and
 * properties that add m_41486_() after the TAB_OB_SPECIAL tab. The tooltip adds a shared owner
 * line and, when Screen.m_96638_() is true, four ability lines.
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

public class PatreonYyDaggerItem extends SwordItem {

   public PatreonYyDaggerItem() {
      // Every Tier method returns a constant; m_6282_ resolves MAGIC_DUST only when it is called,
      // building a new single-item Ingredient each time.
      super(new Tier() {
         public int m_6609_() {
            return 400;
         }

         public float m_6624_() {
            return 7.0F;
         }

         public float m_6631_() {
            return 3.0F;
         }

         @Override
         public int m_6604_() {
            return 2;
         }

         public int m_6601_() {
            return 10;
         }

         public Ingredient m_6282_() {
            return Ingredient.m_43927_(new ItemStack(ObCoreModItems.MAGIC_DUST.get()));
         }
      }, 3, -1.8F, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_SPECIAL).m_41486_());
   }

   @Override
   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      // The owner key patreon.yy.owner is shared with the katana and sword items, while the
      // ability keys use the yy_dagger prefix.
      list.add(new TextComponent(new TranslatableComponent("patreon.yy.owner").getString()));
      // The true branch adds the collapse hint and four lines, each made of the icon.stick string
      // joined to its ability text; the false branch adds only the expand hint.
      if (Screen.m_96638_()) {
         list.add(new TranslatableComponent("tooltip.collapse"));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.yy_dagger.ability_line1").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.yy_dagger.ability_line2").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.yy_dagger.ability_line3").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.yy_dagger.ability_line4").getString()));
      } else {
         list.add(new TranslatableComponent("tooltip.expand"));
      }
   }

}
