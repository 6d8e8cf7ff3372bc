/*
 * Handles a player right-clicking another entity while holding the PATREON_THE_BOND item in the
 * main hand. If that item is not on cooldown, the target gets one effect for 800 ticks, the item
 * goes on an 800-tick cooldown and loses one point of durability, and the user swings its main
 * hand. Then, for each of a fixed series of effects the target currently has, an independent coin
 * flip decides whether the user gets a copy with the target's amplifier. The Forge event handler
 * only filters the hand and passes the target and player to the shared execute path; a public
 * overload lets other code run the same logic without an event.
 */
package net.midelix.core.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModMobEffects;

/**
 * Lets Forge find the static handler below and register it on its event bus, so the class itself
 * is never instantiated and keeps no state between calls.
 */
@Mod.EventBusSubscriber
public class PatreonTheBondActiveProcedure {
    /**
     * Called by Forge when a player interacts with an entity; the event supplies the hand, the
     * player and the clicked target.
     */
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // The entity-interact event can be raised once per hand, so only the call whose hand
        // matches the hand the player reports as in use goes on; without this the item could fire
        // twice for one click.
        if (event.getHand() != event.getPlayer().m_7655_())
            return;
        // Argument order matters: the clicked target becomes entity (the one that receives the
        // first effect and whose effects are read) and the player becomes sourceentity (the holder
        // whose item, cooldown and effects change).
        execute(event, event.getTarget(), event.getPlayer());
    }

    /**
     * Entry point for callers that have no event; it runs exactly the same logic with a null
     * event.
     */
    public static void execute(Entity entity, Entity sourceentity) {
        execute(null, entity, sourceentity);
    }

    /**
     * Core logic shared by both entry points; the event argument may be null and is not read
     * anywhere in the body.
     */
    private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
        // Either entity missing means there is no holder or no target, so nothing happens at all,
        // not even the cooldown or durability loss.
        if (entity == null || sourceentity == null)
            return;
        // Gate for the whole ability: the source's main-hand stack must be this item, and a player
        // source must not have it on cooldown. A source that is not a LivingEntity is treated as
        // holding the empty stack and never matches; a living non-player source skips the cooldown
        // test entirely. Example: a player clicks a mob 300 ticks after a previous use, the
        // cooldown is still running, so the condition fails and nothing below runs.
        if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == ObCoreModItems.PATREON_THE_BOND.get()
                && !(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_(ObCoreModItems.PATREON_THE_BOND.get()) : false)) {
            // 800 ticks is 40 seconds at the game's usual 20 ticks per second; amplifier 0 is the
            // effect's first level. A target that is not a LivingEntity gets nothing here, and
            // every later effect check also fails for it.
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 800, 0));
            // This cooldown is what the gate above checks, so a player can trigger the item at
            // most once per 800 ticks; a non-player source gets no cooldown and is limited only by
            // the durability loss below.
            if (sourceentity instanceof Player _player)
                _player.m_36335_().m_41524_(ObCoreModItems.PATREON_THE_BOND.get(), 800);
            // The main-hand stack is fetched again, with the same fallback to the empty stack for
            // a non-living source, so the durability step works on the stack actually held.
            ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_);
            // Deals one point of durability damage with a fresh random source; the call returns
            // true only when this damage uses up the stack's durability.
            if (_ist.m_41629_(1, new Random(), null)) {
                // On breaking, one item is removed from the stack; with a stack of one the stack
                // becomes empty.
                _ist.m_41774_(1);
                // Damage is reset to zero so any items left in the stack start at full durability
                // instead of staying broken.
                _ist.m_41721_(0);
            }
            // Plays the main-hand swing so the use is visible; the true flag is passed through to
            // the swing call unchanged.
            if (sourceentity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            // Each effect on the target is copied to the user with a 50% chance, capped at 800 ticks
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) : false) && Math.random() > 0.5) {
                // Length rule: read the target's remaining duration d, use d when d is below 800,
                // otherwise use 800; the amplifier is copied unchanged. Example: 300 ticks left
                // gives 300, 1200 left gives 800, and amplifier 1 stays 1. The fallbacks to 0
                // cannot apply here, because the enclosing condition already showed the effect is
                // present.
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19605_)) ? _livEnt1.m_21124_(MobEffects.f_19605_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19605_)) ? _livEnt1.m_21124_(MobEffects.f_19605_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19605_)) ? _livEnt1.m_21124_(MobEffects.f_19605_).m_19564_() : 0));
            }
            // Every block draws its own Math.random value, which lies in [0, 1), so each copy
            // succeeds independently with just under one-in-two odds and one use can grant any mix
            // of effects.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19596_) : false) && Math.random() > 0.5) {
                // The user gets only the copy; the target's own effect is read but never removed
                // or shortened, so both end up with it.
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19596_)) ? _livEnt1.m_21124_(MobEffects.f_19596_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19596_)) ? _livEnt1.m_21124_(MobEffects.f_19596_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19596_)) ? _livEnt1.m_21124_(MobEffects.f_19596_).m_19564_() : 0));
            }
            // Blocks run in a fixed order, but each one reads only the target, so earlier copies
            // given to the user never change the outcome of later checks.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19597_) : false) && Math.random() > 0.5) {
                // Only a LivingEntity source receives copies; any other source has already failed
                // the gate above, so this test does not change the result.
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19597_)) ? _livEnt1.m_21124_(MobEffects.f_19597_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19597_)) ? _livEnt1.m_21124_(MobEffects.f_19597_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19597_)) ? _livEnt1.m_21124_(MobEffects.f_19597_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19598_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19598_)) ? _livEnt1.m_21124_(MobEffects.f_19598_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19598_)) ? _livEnt1.m_21124_(MobEffects.f_19598_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19598_)) ? _livEnt1.m_21124_(MobEffects.f_19598_).m_19564_() : 0));
            }
            // When the target lacks the effect named in a block, the condition fails before any
            // random number is drawn, so that block has no effect on later draws.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19599_) : false) && Math.random() > 0.5) {
                // The duration is read at this moment, so a target whose effect has 50 ticks left
                // passes on just 50 ticks, well below the cap.
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19599_)) ? _livEnt1.m_21124_(MobEffects.f_19599_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19599_)) ? _livEnt1.m_21124_(MobEffects.f_19599_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19599_)) ? _livEnt1.m_21124_(MobEffects.f_19599_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19600_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_)) ? _livEnt1.m_21124_(MobEffects.f_19600_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_)) ? _livEnt1.m_21124_(MobEffects.f_19600_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_)) ? _livEnt1.m_21124_(MobEffects.f_19600_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19603_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19603_)) ? _livEnt1.m_21124_(MobEffects.f_19603_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19603_)) ? _livEnt1.m_21124_(MobEffects.f_19603_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19603_)) ? _livEnt1.m_21124_(MobEffects.f_19603_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19604_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19604_)) ? _livEnt1.m_21124_(MobEffects.f_19604_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19604_)) ? _livEnt1.m_21124_(MobEffects.f_19604_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19604_)) ? _livEnt1.m_21124_(MobEffects.f_19604_).m_19564_() : 0));
            }
            // Each block names its effect five times (one presence check, two duration reads, the
            // amplifier read and the new instance), so changing which effect a block handles means
            // editing every occurrence on these lines.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19606_) : false) && Math.random() > 0.5) {
                // An effect with a very long remaining duration on the target still reaches the
                // user as at most 800 ticks, matching the length of the first effect and of the
                // cooldown.
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_)) ? _livEnt1.m_21124_(MobEffects.f_19606_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_)) ? _livEnt1.m_21124_(MobEffects.f_19606_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_)) ? _livEnt1.m_21124_(MobEffects.f_19606_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19607_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19607_)) ? _livEnt1.m_21124_(MobEffects.f_19607_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19607_)) ? _livEnt1.m_21124_(MobEffects.f_19607_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19607_)) ? _livEnt1.m_21124_(MobEffects.f_19607_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19608_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19608_)) ? _livEnt1.m_21124_(MobEffects.f_19608_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19608_)) ? _livEnt1.m_21124_(MobEffects.f_19608_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19608_)) ? _livEnt1.m_21124_(MobEffects.f_19608_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19609_)) ? _livEnt1.m_21124_(MobEffects.f_19609_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19609_)) ? _livEnt1.m_21124_(MobEffects.f_19609_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19609_)) ? _livEnt1.m_21124_(MobEffects.f_19609_).m_19564_() : 0));
            }
            // Effects on the target that appear in none of these blocks are never copied, however
            // long they last.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19610_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19610_)) ? _livEnt1.m_21124_(MobEffects.f_19610_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19610_)) ? _livEnt1.m_21124_(MobEffects.f_19610_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19610_)) ? _livEnt1.m_21124_(MobEffects.f_19610_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19611_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19611_)) ? _livEnt1.m_21124_(MobEffects.f_19611_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19611_)) ? _livEnt1.m_21124_(MobEffects.f_19611_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19611_)) ? _livEnt1.m_21124_(MobEffects.f_19611_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19612_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19612_)) ? _livEnt1.m_21124_(MobEffects.f_19612_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19612_)) ? _livEnt1.m_21124_(MobEffects.f_19612_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19612_)) ? _livEnt1.m_21124_(MobEffects.f_19612_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19613_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19613_)) ? _livEnt1.m_21124_(MobEffects.f_19613_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19613_)) ? _livEnt1.m_21124_(MobEffects.f_19613_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19613_)) ? _livEnt1.m_21124_(MobEffects.f_19613_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19614_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19614_)) ? _livEnt1.m_21124_(MobEffects.f_19614_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19614_)) ? _livEnt1.m_21124_(MobEffects.f_19614_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19614_)) ? _livEnt1.m_21124_(MobEffects.f_19614_).m_19564_() : 0));
            }
            // The first sub-check inside the length expression repeats the enclosing test, and it
            // only matters in the impossible case where the effect disappeared between the two
            // reads.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19615_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19615_)) ? _livEnt1.m_21124_(MobEffects.f_19615_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19615_)) ? _livEnt1.m_21124_(MobEffects.f_19615_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19615_)) ? _livEnt1.m_21124_(MobEffects.f_19615_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19616_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19616_)) ? _livEnt1.m_21124_(MobEffects.f_19616_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19616_)) ? _livEnt1.m_21124_(MobEffects.f_19616_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19616_)) ? _livEnt1.m_21124_(MobEffects.f_19616_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19617_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19617_)) ? _livEnt1.m_21124_(MobEffects.f_19617_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19617_)) ? _livEnt1.m_21124_(MobEffects.f_19617_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19617_)) ? _livEnt1.m_21124_(MobEffects.f_19617_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19618_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19618_)) ? _livEnt1.m_21124_(MobEffects.f_19618_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19618_)) ? _livEnt1.m_21124_(MobEffects.f_19618_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19618_)) ? _livEnt1.m_21124_(MobEffects.f_19618_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19619_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19619_)) ? _livEnt1.m_21124_(MobEffects.f_19619_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19619_)) ? _livEnt1.m_21124_(MobEffects.f_19619_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19619_)) ? _livEnt1.m_21124_(MobEffects.f_19619_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19620_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19620_)) ? _livEnt1.m_21124_(MobEffects.f_19620_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19620_)) ? _livEnt1.m_21124_(MobEffects.f_19620_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19620_)) ? _livEnt1.m_21124_(MobEffects.f_19620_).m_19564_() : 0));
            }
            // The remaining vanilla checks follow the same pattern; adding another effect means
            // adding another block with the same shape.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19591_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19591_)) ? _livEnt1.m_21124_(MobEffects.f_19591_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19591_)) ? _livEnt1.m_21124_(MobEffects.f_19591_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19591_)) ? _livEnt1.m_21124_(MobEffects.f_19591_).m_19564_() : 0));
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19593_) : false) && Math.random() > 0.5) {
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19593_)) ? _livEnt1.m_21124_(MobEffects.f_19593_).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19593_)) ? _livEnt1.m_21124_(MobEffects.f_19593_).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19593_)) ? _livEnt1.m_21124_(MobEffects.f_19593_).m_19564_() : 0));
            }
            // The mod's own effects are fetched through the registry holder's get() every time
            // they are used, under the same coin-flip and 800-tick cap as the vanilla effects
            // above.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ObCoreModMobEffects.MASSACRE.get()) : false) && Math.random() > 0.5) {
                // Example: the target has this effect at amplifier 2 with 2000 ticks left and the
                // flip passes, so the user gets it at amplifier 2 for 800 ticks.
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(ObCoreModMobEffects.MASSACRE.get(), ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ObCoreModMobEffects.MASSACRE.get())) ? _livEnt1.m_21124_(ObCoreModMobEffects.MASSACRE.get()).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ObCoreModMobEffects.MASSACRE.get())) ? _livEnt1.m_21124_(ObCoreModMobEffects.MASSACRE.get()).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ObCoreModMobEffects.MASSACRE.get())) ? _livEnt1.m_21124_(ObCoreModMobEffects.MASSACRE.get()).m_19564_() : 0));
            }
            // Last check; once it finishes the method returns nothing, so all transfers for a use
            // happen within this one interaction and nothing is saved for later ticks.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ObCoreModMobEffects.INVULNERABILITY.get()) : false) && Math.random() > 0.5) {
                // The cooldown and durability loss were already applied above, so a use still
                // counts even if every coin flip fails and the user gains no effect.
                if (sourceentity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(ObCoreModMobEffects.INVULNERABILITY.get(), ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ObCoreModMobEffects.INVULNERABILITY.get())) ? _livEnt1.m_21124_(ObCoreModMobEffects.INVULNERABILITY.get()).m_19557_() : 0) < 800 ? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ObCoreModMobEffects.INVULNERABILITY.get())) ? _livEnt1.m_21124_(ObCoreModMobEffects.INVULNERABILITY.get()).m_19557_() : 0 : 800, (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ObCoreModMobEffects.INVULNERABILITY.get())) ? _livEnt1.m_21124_(ObCoreModMobEffects.INVULNERABILITY.get()).m_19564_() : 0));
            }
        }
    }
}
