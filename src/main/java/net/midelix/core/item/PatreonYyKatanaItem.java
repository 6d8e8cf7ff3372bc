/*
 * Defines a sword item with constant tier numbers, a hit hook and a tooltip with fixed description
 * lines. SwordItem receives an anonymous Tier, the int 3, the float -1.0F and properties that
 * chain m_41486_() after the TAB_OB_SPECIAL tab. On a hit the inherited logic runs, then
 * PatreonYyKatanaAttackProcedure gets the target's f_19853_, the target and the attacker. The
 * tooltip always lists five description lines and the shared yy owner line, then either three
 * ability lines or the expand hint.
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
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModTabs;
import net.midelix.core.procedures.PatreonYyKatanaAttackProcedure;

public class PatreonYyKatanaItem extends SwordItem {

   public PatreonYyKatanaItem() {
      // This tier has the same shape as the dagger's and the sword's, but m_6631_ returns 8.0F
      // here, against 3.0F and 5.0F there.
      super(new Tier() {
         public int m_6609_() {
            return 400;
         }

         public float m_6624_() {
            return 7.0F;
         }

         public float m_6631_() {
            return 8.0F;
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
      }, 3, -1.0F, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_SPECIAL).m_41486_());
   }

   @Override
   public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
      // The inherited hit handling runs first, and its boolean is returned unchanged after the
      // procedure.
      boolean retval = super.m_7579_(itemstack, entity, sourceentity);
      // The first argument is read from the hit entity's f_19853_ field, not from the attacker's.
      PatreonYyKatanaAttackProcedure.execute(entity.f_19853_, entity, sourceentity);
      return retval;
   }

   @Override
   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      // These lines are added on every call ahead of the owner line, so the order is five
      // description lines, the owner line, then the hint and any abilities.
      list.add(new TextComponent(new TranslatableComponent("patreon.yy_katana.desc_line1").getString()));
      list.add(new TextComponent(new TranslatableComponent("patreon.yy_katana.desc_line2").getString()));
      list.add(new TextComponent(new TranslatableComponent("patreon.yy_katana.desc_line3").getString()));
      list.add(new TextComponent(new TranslatableComponent("patreon.yy_katana.desc_line4").getString()));
      list.add(new TextComponent(new TranslatableComponent("patreon.yy_katana.desc_line5").getString()));
      list.add(new TextComponent(new TranslatableComponent("patreon.yy.owner").getString()));
      // Screen.m_96638_() picks between the collapse hint plus three icon-prefixed ability lines
      // and the expand hint on its own.
      if (Screen.m_96638_()) {
         list.add(new TranslatableComponent("tooltip.collapse"));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.yy_katana.ability_line1").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.yy_katana.ability_line2").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.yy_katana.ability_line3").getString()));
      } else {
         list.add(new TranslatableComponent("tooltip.expand"));
      }
   }

}
