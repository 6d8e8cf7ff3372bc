/*
 * Reacts to sourceentity interacting with entity, a TamableAnimal. When the entity's m_142480_ is
 * the source, it toggles an item in the entity's main hand, trades one Items.f_42614_ for a
 * spawned runic manual, or steps through a scripted dialogue. An entity that fails m_21824_
 * instead gets m_21828_ called with the player. Dialogue progress lives in two places that advance
 * together: the per-entity "dialogueLine" number in persistent data, and the per-player hildaLine
 * capability value, which picks the chapter. The flags givedust and runemessage are set inside the
 * dialogue branches and read by the closing block, the only place that takes a storm rune, spawns
 * loot and updates world map variables.
 */
package net.midelix.core.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.network.ObCoreModVariables;

public class HildaDialogueProcedure {

    /**
     * Returns at once if either entity is null. Every reply is one chat line built as icon + name
     * + line from translation keys, followed by the ui_pop sound played to the source through a
     * playsound command.
     */
    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null) return;
        String name = "";
        String line = "";
        String lineIndex = "";
        String icon = "";
        // givedust and runemessage carry a decision out of the nested branches to the rune block
        // at the end; both stay false except on the step 7 gate and the rune-copy branch.
        boolean givedust = false;
        boolean runemessage = false;
        if (entity instanceof TamableAnimal _enttm && _enttm.m_21824_()) {
            if ((entity instanceof TamableAnimal _entGetTamed ? _entGetTamed.m_142480_() : null) == sourceentity) {
                // The speaker prefix shared by every message below, e.g. " Hilda: " for an entity
                // whose m_5446_ text reads Hilda.
                name = (" " + entity.m_5446_().getString() + ": ");
                // The m_6144_ state of the source chooses between the item toggle below and the
                // talk branches in the else.
                if (sourceentity.m_6144_()) {
                    // The toggle keeps its state in the entity's held item. If that item is
                    // already Items.f_42517_, the main hand is set to a Blocks.f_50016_ stack and
                    // follow_off is sent; otherwise the main hand gets Items.f_42517_ and
                    // follow_on is sent. Two calls in a row therefore switch it off and back on.
                    if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42517_.getDefaultInstance().m_41720_()) {
                        if (entity instanceof LivingEntity _setstack) {
                            ItemStack _setstackstack = new ItemStack(Blocks.f_50016_);
                            _setstackstack.m_41764_(1);
                            _setstack.m_21008_(InteractionHand.MAIN_HAND, _setstackstack);
                            if (_setstack instanceof Player _player)
                                _player.m_150109_().m_6596_();
                        }
                        icon = (new TranslatableComponent("icon.arrow_back").getString());
                        line = (new TranslatableComponent("dialogue.hilda_follow_off").getString());
                        if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
                            _player.m_5661_(new TextComponent(icon + name + line), false);
                        {
                            Entity _ent = sourceentity;
                            if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                                _ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), ("playsound ob_core:effect.ui_pop player @s ~ ~ ~ 1 1 0"));
                        }
                    } else {
                        if (entity instanceof LivingEntity _setstack) {
                            ItemStack _setstackstack = new ItemStack(Items.f_42517_);
                            _setstackstack.m_41764_(1);
                            _setstack.m_21008_(InteractionHand.MAIN_HAND, _setstackstack);
                            if (_setstack instanceof Player _player)
                                _player.m_150109_().m_6596_();
                        }
                        icon = (new TranslatableComponent("icon.arrow_back").getString());
                        line = (new TranslatableComponent("dialogue.hilda_follow_on").getString());
                        if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
                            _player.m_5661_(new TextComponent(icon + name + line), false);
                        {
                            Entity _ent = sourceentity;
                            if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                                _ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), ("playsound ob_core:effect.ui_pop player @s ~ ~ ~ 1 1 0"));
                        }
                    }
                } else {
                    // Checked before any dialogue, so holding Items.f_42614_ trades it for a
                    // manual and leaves both dialogueLine and hildaLine untouched.
                    if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42614_.getDefaultInstance().m_41720_()) {
                        if (sourceentity instanceof Player _player) {
                            ItemStack _setstack = new ItemStack(Items.f_42614_);
                            // The predicate compares item type only, and the count 1 limits the
                            // removal to a single Items.f_42614_ from the player's inventory.
                            _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                        }
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                // The manual drops one block above the entity, and only on the
                                // server side of the Level; the item's m_32010_ is set to 10.
                                ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), new ItemStack(ObCoreModItems.RUNIC_MANUAL.get()));
                                entityToSpawn.m_32010_(10);
                                _level.m_7967_(entityToSpawn);
                            }
                        }
                        icon = (new TranslatableComponent("icon.dialogue").getString());
                        line = (new TranslatableComponent("dialogue.hilda_manual").getString());
                        if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
                            _player.m_5661_(new TextComponent(icon + name + line), false);
                        {
                            Entity _ent = sourceentity;
                            if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                                _ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), ("playsound ob_core:effect.ui_pop player @s ~ ~ ~ 1 1 0"));
                        }
                    } else if ((sourceentity.getCapability(ObCoreModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new ObCoreModVariables.PlayerVariables())).hildaLine > 0
                            && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_((ItemTags.create(new ResourceLocation("forge:runes/active"))))) {
                        // Reached when hildaLine is above 0 and the held item is tagged
                        // forge:runes/active. The normal dialogue is skipped and both flags hand
                        // over to the final block, which acts only if the item also carries
                        // forge:runes/rune_of_the_storm. An active rune without that tag ends this
                        // call with no message and no sound.
                        givedust = true;
                        runemessage = true;
                    } else {
                        // The current dialogue step is stored on the entity itself
                        lineIndex = ("" + new DecimalFormat("##").format((entity.getPersistentData().m_128459_("dialogueLine"))));
                        // hildaLine selects the chapter: 0 runs the intro through keys hilda_0_0
                        // to hilda_0_9, and 1 runs a two-step loop. Each step sends its own key
                        // and writes the next index into dialogueLine, so the following call
                        // continues from there.
                        if ((sourceentity.getCapability(ObCoreModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new ObCoreModVariables.PlayerVariables())).hildaLine == 0) {
                            if (lineIndex.equals("" + 0)) {
                                icon = (new TranslatableComponent("icon.dialogue").getString());
                                line = (new TranslatableComponent("dialogue.hilda_0_0").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (1));
                            } else if (lineIndex.equals("" + 1)) {
                                icon = (new TranslatableComponent("icon.dialogue").getString());
                                line = (new TranslatableComponent("dialogue.hilda_0_1").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (2));
                            } else if (lineIndex.equals("" + 2)) {
                                icon = (new TranslatableComponent("icon.dialogue").getString());
                                line = (new TranslatableComponent("dialogue.hilda_0_2").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (3));
                            } else if (lineIndex.equals("" + 3)) {
                                icon = (new TranslatableComponent("icon.dialogue").getString());
                                line = (new TranslatableComponent("dialogue.hilda_0_3").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (4));
                            } else if (lineIndex.equals("" + 4)) {
                                icon = (new TranslatableComponent("icon.dialogue").getString());
                                line = (new TranslatableComponent("dialogue.hilda_0_4").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (5));
                            } else if (lineIndex.equals("" + 5)) {
                                icon = (new TranslatableComponent("icon.dialogue").getString());
                                line = (new TranslatableComponent("dialogue.hilda_0_5").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (6));
                            } else if (lineIndex.equals("" + 6)) {
                                icon = (new TranslatableComponent("icon.dialogue").getString());
                                line = (new TranslatableComponent("dialogue.hilda_0_6").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (7));
                            } else if (lineIndex.equals("" + 7)) {
                                // Step 7 is a gate. While holding an item tagged
                                // forge:runes/active, the player gets hilda_0_7, givedust is set
                                // and the index moves to 8. Otherwise hilda_0_6 is repeated under
                                // the info icon and dialogueLine stays at 7, so the player remains
                                // here until they return holding a rune.
                                if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_((ItemTags.create(new ResourceLocation("forge:runes/active"))))) {
                                    givedust = true;
                                    icon = (new TranslatableComponent("icon.dialogue").getString());
                                    line = (new TranslatableComponent("dialogue.hilda_0_7").getString());
                                    entity.getPersistentData().m_128347_("dialogueLine", (8));
                                } else {
                                    icon = (new TranslatableComponent("icon.info").getString());
                                    line = (new TranslatableComponent("dialogue.hilda_0_6").getString());
                                }
                            } else if (lineIndex.equals("" + 8)) {
                                icon = (new TranslatableComponent("icon.dialogue").getString());
                                line = (new TranslatableComponent("dialogue.hilda_0_8").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (9));
                            } else {
                                // Any index not matched above ends the intro: normally 9 after
                                // step 8, but also any other value, e.g. 12. dialogueLine goes
                                // back to 0 and hildaLine becomes 1, so the next talk starts the
                                // second chapter at hilda_1_0.
                                icon = (new TranslatableComponent("icon.dialogue").getString());
                                line = (new TranslatableComponent("dialogue.hilda_0_9").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (0));
                                {
                                    double _setval = 1;
                                    // The new chapter is written only if the source has the
                                    // capability, and syncPlayerVariables then pushes it out.
                                    sourceentity.getCapability(ObCoreModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                        capability.hildaLine = _setval;
                                        capability.syncPlayerVariables(sourceentity);
                                    });
                                }
                            }
                        } else if ((sourceentity.getCapability(ObCoreModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new ObCoreModVariables.PlayerVariables())).hildaLine == 1) {
                            // Chapter 1 alternates between hilda_1_0 and hilda_1_1 by writing 1
                            // and then 0 back to dialogueLine.
                            if (lineIndex.equals("" + 0)) {
                                icon = (new TranslatableComponent("icon.info").getString());
                                line = (new TranslatableComponent("dialogue.hilda_1_0").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (1));
                            } else if (lineIndex.equals("" + 1)) {
                                icon = (new TranslatableComponent("icon.info").getString());
                                line = (new TranslatableComponent("dialogue.hilda_1_1").getString());
                                entity.getPersistentData().m_128347_("dialogueLine", (0));
                            }
                        }
                        // One message and one sound serve every dialogue step above, including the
                        // gated step 7 reply that does not advance.
                        if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
                            _player.m_5661_(new TextComponent(icon + name + line), false);
                        {
                            Entity _ent = sourceentity;
                            if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                                _ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), ("playsound ob_core:effect.ui_pop player @s ~ ~ ~ 1 1 0"));
                        }
                    }
                }
            }
        } else if (entity instanceof TamableAnimal _entToTame && sourceentity instanceof Player _plr) {
            // Runs only when the TamableAnimal failed the m_21824_ check. A tamable entity that
            // passes it but whose m_142480_ is someone else falls through both branches, and with
            // givedust still false nothing happens.
            _entToTame.m_21828_(_plr);
        }
        // Runs after step 7 of the intro or after the rune-copy branch, but only when the held
        // item is also tagged forge:runes/rune_of_the_storm. A rune carrying only the active tag
        // passes step 7 without being taken.
        if (givedust && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_((ItemTags.create(new ResourceLocation("forge:runes/rune_of_the_storm"))))) {
            if (sourceentity instanceof LivingEntity _setstack) {
                // One held rune is taken before any loot is spawned.
                _setstack.m_21205_().m_41774_(1);
                if (_setstack instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            {
                Entity _ent = entity;
                // The loot spawn command runs from the companion entity, so ~ ~1 ~ places the
                // ob_core:gameplay/split_storm drops one block above it.
                if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                    _ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), ("loot spawn ~ ~1 ~ loot ob_core:gameplay/split_storm"));
            }
            // runeStorm makes the count a once-per-world event. The first storm rune sets the flag
            // and raises runesFound, e.g. from 2 to 3; later runes still yield loot but leave the
            // count alone.
            if (!(ObCoreModVariables.MapVariables.get(world).runeStorm)) {
                ObCoreModVariables.MapVariables.get(world).runeStorm = true;
                ObCoreModVariables.MapVariables.get(world).syncData(world);
                {
                    double _setval = (ObCoreModVariables.MapVariables.get(world).runesFound) + 1;
                    ObCoreModVariables.MapVariables.get(world).runesFound = _setval;
                    ObCoreModVariables.MapVariables.get(world).syncData(world);
                }
            }
            // Only the rune-copy branch sets runemessage; step 7 has already sent hilda_0_7, so it
            // gets no second message here.
            if (runemessage) {
                icon = (new TranslatableComponent("icon.dialogue").getString());
                line = (new TranslatableComponent("dialogue.hilda_runecopy").getString());
                if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(new TextComponent(icon + name + line), false);
                {
                    Entity _ent = sourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), ("playsound ob_core:effect.ui_pop player @s ~ ~ ~ 1 1 0"));
                }
            }
        }
    }
}
