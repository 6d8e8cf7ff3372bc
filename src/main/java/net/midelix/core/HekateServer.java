/*
 * Sets an off-hand stack on an entity, then clears it again a couple of server ticks later.
 * prepare puts a one-count ItemStack of Items.f_42616_ into the off hand of a living entity and
 * passes the text anim to m_41714_ on that stack. It then registers a one-off listener on the
 * Forge event bus, which counts END-phase server ticks and, once the wait is reached, puts a
 * Blocks.f_50016_ stack in the off hand and unregisters itself.
 */
package net.midelix.core;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HekateServer
{
    public static void prepare(String anim, Entity e, LevelAccessor world) {
        // A null entity returns here, so no stack is set and no timer is registered.
        if(e == null)
            return;
        if(e instanceof LivingEntity _entity) {
            ItemStack _setstack = new ItemStack(Items.f_42616_);
            _setstack.m_41764_(1);
            _entity.m_21008_(InteractionHand.OFF_HAND, _setstack);

            if(_entity instanceof Player _player)
                _player.m_150109_().m_6596_();
        }
        (e instanceof LivingEntity _livEnt
                ? _livEnt.m_21206_()
                : ItemStack.f_41583_).m_41714_(new TextComponent(anim));
        // Clears the off-hand item again after two server ticks
        new Object(){
            // Counts END-phase server ticks since registration.
            private int ticks = 0;
            private float waitTicks;
            private LevelAccessor world;
            public void start(LevelAccessor world, int waitTicks)
            {
                this.waitTicks = waitTicks;
                MinecraftForge.EVENT_BUS.register(this);
                this.world = world;
            }
            @SubscribeEvent
            public void tick(TickEvent.ServerTickEvent event)
            {
                // The event fires in more than one phase per tick; counting only END makes each
                // server tick add one.
                if(event.phase == TickEvent.Phase.END)
                {
                    this.ticks += 1;
                    // With waitTicks 2, the first END tick gives ticks 1 and does nothing, and the
                    // second gives ticks 2 and calls run.
                    if(this.ticks >= this.waitTicks) {
                            run();
                    }
                }
            }
            private void run()
            {
                // e is captured from prepare and checked again here because run happens ticks
                // later.
                if(e instanceof LivingEntity _entity) {
                    ItemStack _setstack = new ItemStack(Blocks.f_50016_);
                    _setstack.m_41764_(1);
                    _entity.m_21008_(InteractionHand.OFF_HAND, _setstack);

                    if(_entity instanceof Player _player)
                        _player.m_150109_().m_6596_();
                }
                // Unregistering makes run happen once; without it, every later tick would reset
                // the off hand again.
                MinecraftForge.EVENT_BUS.unregister(this);
            }
        }.start(world, 2);
    }
}
