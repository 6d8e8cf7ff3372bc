/*
 * Builds a map of the mod's sound events, keyed by resource location, in a static block. Every
 * entry is then registered when the sound registry event fires on the mod bus. Each SoundEvent is
 * created with the same location that serves as its key. That key is also set as its registry name
 * during registration, so the map doubles as a lookup from location to sound.
 */
package net.midelix.core.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ObCoreModSounds {
	/**
	 * Filled once, when the class loads. Only what is in the map when the register event fires
	 * gets registered. HashMap keeps no order, so the order in which sounds are registered is
	 * unspecified.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		// The key and the SoundEvent's own location use identical namespace and path strings. Keep
		// them the same when adding an entry, because registerSounds sets the key as the registry
		// name.
		REGISTRY.put(new ResourceLocation("ob_core", "effect.silent"), new SoundEvent(new ResourceLocation("ob_core", "effect.silent")));
		REGISTRY.put(new ResourceLocation("ob_core", "item.prospectors_pick.use"), new SoundEvent(new ResourceLocation("ob_core", "item.prospectors_pick.use")));
		REGISTRY.put(new ResourceLocation("ob_core", "effect.soul_break"), new SoundEvent(new ResourceLocation("ob_core", "effect.soul_break")));
		REGISTRY.put(new ResourceLocation("ob_core", "effect.leap"), new SoundEvent(new ResourceLocation("ob_core", "effect.leap")));
		REGISTRY.put(new ResourceLocation("ob_core", "item.box"), new SoundEvent(new ResourceLocation("ob_core", "item.box")));
		REGISTRY.put(new ResourceLocation("ob_core", "item.old_tome.torn"), new SoundEvent(new ResourceLocation("ob_core", "item.old_tome.torn")));
		REGISTRY.put(new ResourceLocation("ob_core", "effect.alert"), new SoundEvent(new ResourceLocation("ob_core", "effect.alert")));
		REGISTRY.put(new ResourceLocation("ob_core", "item.afterlife_key.collect"), new SoundEvent(new ResourceLocation("ob_core", "item.afterlife_key.collect")));
		REGISTRY.put(new ResourceLocation("ob_core", "item.afterlife_key.use"), new SoundEvent(new ResourceLocation("ob_core", "item.afterlife_key.use")));
		REGISTRY.put(new ResourceLocation("ob_core", "entity.hilda.ko"), new SoundEvent(new ResourceLocation("ob_core", "entity.hilda.ko")));
		REGISTRY.put(new ResourceLocation("ob_core", "entity.hilda.attack"), new SoundEvent(new ResourceLocation("ob_core", "entity.hilda.attack")));
		REGISTRY.put(new ResourceLocation("ob_core", "entity.hilda.hurt"), new SoundEvent(new ResourceLocation("ob_core", "entity.hilda.hurt")));
		REGISTRY.put(new ResourceLocation("ob_core", "effect.ui_pop"), new SoundEvent(new ResourceLocation("ob_core", "effect.ui_pop")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet()) {
			// setRegistryName returns the same SoundEvent, which lets it be passed straight to
			// register.
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
		}
	}
}
