/*
 * Defines a sword item with constant tier numbers, a hit hook and a two-line expandable tooltip.
 * The constructor passes SwordItem an anonymous Tier, the int 3, the float -3.3F and the
 * TAB_OB_SPECIAL properties. On each hit the inherited handling runs first, then
 * PatreonBanhammerAttackProcedure receives both the target and the attacker. The tooltip always
 * shows an owner line and switches between abilities and an expand hint.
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
import net.midelix.core.procedures.PatreonBanhammerAttackProcedure;

public class PatreonBanhammerItem extends SwordItem {

   public PatreonBanhammerItem() {
      // Every tier value is a constant, so all instances of this item get the same numbers;
      // m_6282_ builds its MAGIC_DUST Ingredient afresh on each call.
      super(new Tier() {
         public int m_6609_() {
            return 400;
         }

         public float m_6624_() {
            return 10.0F;
         }

         public float m_6631_() {
            return 10.0F;
         }

         @Override
         public int m_6604_() {
            return 2;
         }

         public int m_6601_() {
            return 14;
         }

         public Ingredient m_6282_() {
            return Ingredient.m_43927_(new ItemStack(ObCoreModItems.MAGIC_DUST.get()));
         }
      }, 3, -3.3F, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_SPECIAL));
   }

   @Override
   public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
      // The result of the inherited hit handling is saved before the procedure runs and is
      // returned untouched.
      boolean retval = super.m_7579_(itemstack, entity, sourceentity);
      // Unlike the axe, both the hit entity and sourceentity are passed, in that order.
      PatreonBanhammerAttackProcedure.execute(entity, sourceentity);
      return retval;
   }

   @Override
   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      list.add(new TextComponent(new TranslatableComponent("patreon.banhammer.owner").getString()));
      // When Screen.m_96638_() is true, this shows the collapse hint and two bulleted ability
      // lines after the owner line; otherwise it shows just the expand hint.
      if (Screen.m_96638_()) {
         list.add(new TranslatableComponent("tooltip.collapse"));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.banhammer.ability_line1").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.banhammer.ability_line2").getString()));
      } else {
         list.add(new TranslatableComponent("tooltip.expand"));
      }
   }

}
