/*
 * Defines a sword item with constant tier numbers, a hit hook and a three-line expandable tooltip.
 * The constructor gives SwordItem an anonymous Tier, the int 3, the float -2.4F and properties
 * that chain m_41486_() after the TAB_OB_SPECIAL tab. Each hit runs the inherited handling, then
 * PatreonYySwordAttackProcedure with the target's f_19853_, the target and the attacker. The
 * method returns the inherited boolean.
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
import net.midelix.core.procedures.PatreonYySwordAttackProcedure;

public class PatreonYySwordItem extends SwordItem {

   public PatreonYySwordItem() {
      // These constants match the katana's except m_6631_, which returns 5.0F; MAGIC_DUST is
      // looked up only when m_6282_ is called.
      super(new Tier() {
         public int m_6609_() {
            return 400;
         }

         public float m_6624_() {
            return 7.0F;
         }

         public float m_6631_() {
            return 5.0F;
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
      }, 3, -2.4F, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_SPECIAL).m_41486_());
   }

   @Override
   public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
      // Calling super first keeps the inherited hit behaviour ahead of the procedure.
      boolean retval = super.m_7579_(itemstack, entity, sourceentity);
      // The argument order matches the katana's procedure call: the target's f_19853_, the target,
      // then sourceentity.
      PatreonYySwordAttackProcedure.execute(entity.f_19853_, entity, sourceentity);
      return retval;
   }

   @Override
   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      // The owner line uses the shared patreon.yy.owner key and is added before the
      // Screen.m_96638_() check, so it always shows.
      list.add(new TextComponent(new TranslatableComponent("patreon.yy.owner").getString()));
      // The expanded state appends the collapse hint and three ability lines, each built from the
      // icon.stick text plus the line's text; the collapsed state appends only the expand hint.
      if (Screen.m_96638_()) {
         list.add(new TranslatableComponent("tooltip.collapse"));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.yy_sword.ability_line1").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.yy_sword.ability_line2").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.yy_sword.ability_line3").getString()));
      } else {
         list.add(new TranslatableComponent("tooltip.expand"));
      }
   }

}
