/*
 * Defines an axe item whose fixed tier numbers, use and hit hooks and expandable tooltip are all
 * set in this class. The constructor builds an anonymous Tier that returns constant numbers and a
 * MAGIC_DUST ingredient, then hands it to AxeItem with two float values and the properties. Both
 * the hit override and the use override let AxeItem do its work first and return its result
 * unchanged, calling a procedure afterwards. The tooltip override appends an owner line, then
 * either nine bulleted ability lines or a single expand hint, depending on Screen.m_96638_().
 */
package net.midelix.core.item;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModTabs;
import net.midelix.core.procedures.PatreonAxeOfDeadChillActiveProcedure;
import net.midelix.core.procedures.PatreonAxeOfDeadChillAttackProcedure;

public class PatreonAxeOfDeadChillItem extends AxeItem {

   /**
    * The floats 1.0F and -3.1F and the properties built around TAB_OB_SPECIAL go straight to the
    * AxeItem constructor after the tier.
    */
   public PatreonAxeOfDeadChillItem() {
      // An anonymous Tier is built on each constructor call, but every method returns a constant,
      // so all instances get identical numbers.
      super(new Tier() {
         public int m_6609_() {
            return 400;
         }

         public float m_6624_() {
            return 9.5F;
         }

         public float m_6631_() {
            return 4.0F;
         }

         @Override
         public int m_6604_() {
            return 3;
         }

         public int m_6601_() {
            return 10;
         }

         // MAGIC_DUST.get() runs inside this method, so the lookup is deferred to each call of
         // m_6282_ and does not happen while the constructor executes; a new single-item
         // Ingredient is built each time.
         public Ingredient m_6282_() {
            return Ingredient.m_43927_(new ItemStack(ObCoreModItems.MAGIC_DUST.get()));
         }
      }, 1.0F, -3.1F, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_SPECIAL));
   }

   @Override
   public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
      // The inherited hit handling runs before the procedure, and its boolean is kept and returned
      // as is.
      boolean retval = super.m_7579_(itemstack, entity, sourceentity);
      // Only the hit entity reaches the procedure; the attacker and the stack are not passed.
      PatreonAxeOfDeadChillAttackProcedure.execute(entity);
      return retval;
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
      // The inherited result is captured before the procedure runs, so the returned holder is the
      // inherited outcome and not anything the procedure produces.
      InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
      // Runs on every call, whatever result the inherited method returned.
      PatreonAxeOfDeadChillActiveProcedure.execute(world, entity);
      return result;
   }

   @Override
   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      // getString() flattens the translated text into a plain TextComponent at the moment the
      // tooltip is built.
      list.add(new TextComponent(new TranslatableComponent("patreon.axe_of_dead_chill.owner").getString()));
      // When Screen.m_96638_() is true, the list gets the collapse hint plus nine ability lines;
      // otherwise it gets only the expand hint, so the owner line is shown in both states.
      if (Screen.m_96638_()) {
         list.add(new TranslatableComponent("tooltip.collapse"));
         // Each ability line joins the icon.stick text and the ability text as strings before
         // wrapping, because components can't be joined with +; the nine lines differ only in the
         // key suffix 1 to 9.
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.axe_of_dead_chill.ability_line1").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.axe_of_dead_chill.ability_line2").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.axe_of_dead_chill.ability_line3").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.axe_of_dead_chill.ability_line4").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.axe_of_dead_chill.ability_line5").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.axe_of_dead_chill.ability_line6").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.axe_of_dead_chill.ability_line7").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.axe_of_dead_chill.ability_line8").getString()));
         list.add(new TextComponent(new TranslatableComponent("icon.stick").getString()
               + new TranslatableComponent("patreon.axe_of_dead_chill.ability_line9").getString()));
      } else {
         // This hint is added as a TranslatableComponent rather than flattened, the same as the
         // collapse hint.
         list.add(new TranslatableComponent("tooltip.expand"));
      }
   }

}
