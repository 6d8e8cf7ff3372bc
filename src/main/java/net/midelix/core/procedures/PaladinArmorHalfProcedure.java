/*
 * Counts how many of the four armor slots hold an item tagged forge:ob_armor/paladin_armor. At two
 * or more, it applies HEALTH_BOOST for 10 ticks at amplifier 0, with both the ambient and visible
 * flags false. Because the effect lasts only half a second, it stays on only as long as this runs
 * again before it expires.
 */
package net.midelix.core.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.midelix.core.init.ObCoreModMobEffects;

public class PaladinArmorHalfProcedure {

    public static void execute(Entity entity) {
        if (entity == null) return;
        double pieces = 0;
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_204117_((ItemTags.create(new ResourceLocation("forge:ob_armor/paladin_armor")))))
            pieces = pieces + 1;
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_204117_((ItemTags.create(new ResourceLocation("forge:ob_armor/paladin_armor")))))
            pieces = pieces + 1;
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_204117_((ItemTags.create(new ResourceLocation("forge:ob_armor/paladin_armor")))))
            pieces = pieces + 1;
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_204117_((ItemTags.create(new ResourceLocation("forge:ob_armor/paladin_armor")))))
            pieces = pieces + 1;
        // For example, tagged helmet and boots give pieces 2 and the effect, while a single tagged
        // piece gives 1 and nothing is applied.
        if ((pieces >= 2) && (entity instanceof LivingEntity _entity))
            _entity.m_7292_(new MobEffectInstance(ObCoreModMobEffects.HEALTH_BOOST.get(), 10, 0, false, false));
    }
}
