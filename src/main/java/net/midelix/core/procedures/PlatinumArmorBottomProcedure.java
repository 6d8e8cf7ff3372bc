/*
 * When a living entity wears PlatinumArmorItem.boots in the feet slot and lacks effect
 * Effects.field_180152_w, it gets that effect for 2400 ticks (120 seconds at 20 per second) at
 * amplifier 1. Its func_110143_aJ value is also raised by 8 through func_70606_j. Because entities
 * already under the effect are skipped, the +8 happens once per effect run rather than on every
 * call.
 */
package net.midelix.core.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.midelix.core.ObCoreMod;
import net.midelix.core.item.PlatinumArmorItem;

public class PlatinumArmorBottomProcedure {
   /**
    * A missing "entity" key logs a warning, while a key mapped to null returns silently.
    */
   public static void executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            ObCoreMod.LOGGER.warn("Failed to load dependency entity for procedure PlatinumArmorBottom!");
         }
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == PlatinumArmorItem.boots
            && !(new Object() {
               // Scans the active effects for Effects.field_180152_w. A non-living entity counts
               // as not having it, but the boots check has already failed for it, because it is
               // compared through the empty stack.
               boolean check(Entity _ent) {
                  if (_ent instanceof LivingEntity) {
                     Collection<EffectInstance> effects = ((LivingEntity)_ent).func_70651_bq();

                     for(EffectInstance effect : effects) {
                        if (effect.func_188419_a() == Effects.field_180152_w) {
                           return true;
                        }
                     }
                  }

                  return false;
               }
            }).check(entity)) {
            // The effect is added first, so a later call finds it and skips the +8 until the 2400
            // ticks run out.
            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_180152_w, 2400, 1));
            }

            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).func_70606_j((entity instanceof LivingEntity ? ((LivingEntity)entity).func_110143_aJ() : -1.0F) + 8.0F);
            }
         }

      }
   }
}
