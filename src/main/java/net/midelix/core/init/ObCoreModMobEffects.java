/*
 * Registers ten mob effects under "ob_core", each built by the no-argument constructor of its own
 * class when the effect registry fires. Other code reaches the effects through these
 * RegistryObject constants.
 */
package net.midelix.core.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.midelix.core.potion.BleedingMobEffect;
import net.midelix.core.potion.CreatorsWeaknessMobEffect;
import net.midelix.core.potion.Harvest1MobEffect;
import net.midelix.core.potion.Harvest2MobEffect;
import net.midelix.core.potion.Harvest3MobEffect;
import net.midelix.core.potion.Harvest4MobEffect;
import net.midelix.core.potion.HealthBoostMobEffect;
import net.midelix.core.potion.ImmobilityMobEffect;
import net.midelix.core.potion.InvulnerabilityMobEffect;
import net.midelix.core.potion.MassacreMobEffect;

public class ObCoreModMobEffects {
	/**
	 * Nothing here exists until this register is attached to the mod event bus, so get() on any
	 * constant before the effect registry fires fails.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ob_core");
	public static final RegistryObject<MobEffect> INVULNERABILITY = REGISTRY.register("invulnerability", () -> new InvulnerabilityMobEffect());
	/**
	 * The four harvest levels are four separate effects with their own ids, harvest_1 to
	 * harvest_4, each from its own class.
	 */
	public static final RegistryObject<MobEffect> HARVEST_1 = REGISTRY.register("harvest_1", () -> new Harvest1MobEffect());
	public static final RegistryObject<MobEffect> HARVEST_2 = REGISTRY.register("harvest_2", () -> new Harvest2MobEffect());
	public static final RegistryObject<MobEffect> HARVEST_3 = REGISTRY.register("harvest_3", () -> new Harvest3MobEffect());
	public static final RegistryObject<MobEffect> HARVEST_4 = REGISTRY.register("harvest_4", () -> new Harvest4MobEffect());
	public static final RegistryObject<MobEffect> MASSACRE = REGISTRY.register("massacre", () -> new MassacreMobEffect());
	public static final RegistryObject<MobEffect> IMMOBILITY = REGISTRY.register("immobility", () -> new ImmobilityMobEffect());
	public static final RegistryObject<MobEffect> CREATORS_WEAKNESS = REGISTRY.register("creators_weakness", () -> new CreatorsWeaknessMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	/**
	 * The namespace keeps this id apart from the game's own effect: it registers as
	 * ob_core:health_boost, distinct from minecraft:health_boost.
	 */
	public static final RegistryObject<MobEffect> HEALTH_BOOST = REGISTRY.register("health_boost", () -> new HealthBoostMobEffect());
}
