// Stand-in for Forge's EntityJoinWorldEvent, not Forge's code.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityJoinWorldEvent extends EntityEvent {
	private final Level world;

	public EntityJoinWorldEvent(Entity entity, Level world) {
		super(entity);
		this.world = world;
	}

	public Level getWorld() {
		return world;
	}

	/**
	 * Cancelable as in Forge, but this stub's Event has no setCanceled, so no listener can cancel
	 * it.
	 */
	@Override
	public boolean isCancelable() {
		return true;
	}
}
