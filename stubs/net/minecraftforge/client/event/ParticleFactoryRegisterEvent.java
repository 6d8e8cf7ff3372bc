// Stand-in for Forge's ParticleFactoryRegisterEvent, not Forge's code: fired on the mod bus when
// particle providers are to be registered with the client's particle engine.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
