/*
 * Collects a shard entity when the source wears ObCoreModItems.OBSIDIAN_HELMET in the head slot
 * and OBSIDIAN_CHESTPLATE in the chest slot. It marks the entity, runs a harvest command from the
 * source, shows particles, plays a sound, and then calls m_146870_ on the entity.
 */
package net.midelix.core.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModParticleTypes;

public class ObsidianShardCollectProcedure {

    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null) return;
        if (((sourceentity instanceof LivingEntity living ? living.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == ObCoreModItems.OBSIDIAN_HELMET.get()
                && ((sourceentity instanceof LivingEntity living1 ? living1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == ObCoreModItems.OBSIDIAN_CHESTPLATE.get()
                && !(entity.getPersistentData().m_128471_("pick"))) {
            // "pick" is set before any effect runs, so a second call that reaches the entity
            // before it is gone fails the check above and does nothing.
            entity.getPersistentData().m_128379_("pick", true);
            {
                Entity _ent = sourceentity;
                if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                    _ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), ("harvest"));
            }
            // m_8767_ sends a count of 8 PURPLE_SHINE particles 0.7 above the entity through the
            // server level, while a single OBSIDIAN_SOUL particle is added 0.9 above it through
            // the world accessor.
            if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ObCoreModParticleTypes.PURPLE_SHINE.get()), entity.m_20185_(), (entity.m_20186_() + 0.7), entity.m_20189_(), 8, 0, 0, 0, 1);
            world.m_7106_((SimpleParticleType) (ObCoreModParticleTypes.OBSIDIAN_SOUL.get()), entity.m_20185_(), (entity.m_20186_() + 0.9), entity.m_20189_(), 0, 0, 0);
            // The sound runs as a command from a new source placed at the entity's position, so ~
            // ~ ~ is the shard and every player (@a) hears it. The pitch is 0.8 + 0.4 *
            // Math.random(), which falls between 0.8 and 1.2, e.g. 1.0 for a roll of 0.5.
            if (world instanceof ServerLevel _level)
                _level.m_142572_().m_129892_().m_82117_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
                        ("/playsound ob_core:effect.soul_break player @a ~ ~ ~ 1 " + (0.8 + 0.4 * Math.random()) + " 0"));
            if (!entity.f_19853_.m_5776_())
                entity.m_146870_();
        }
    }
}
