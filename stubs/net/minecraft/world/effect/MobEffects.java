// Stand-in for Minecraft's MobEffects, not the game's code: the vanilla effects the mod names.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class MobEffects {
	/**
	 * No effect gets attribute modifiers here, so speed, strength and the like change no
	 * attributes, where Minecraft attaches them.
	 */
	public static final MobEffect f_19596_ = register("speed", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19598_ = register("haste", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19599_ = register("mining_fatigue", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19603_ = register("jump_boost", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19604_ = register("nausea", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19605_ = register("regeneration", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19606_ = register("resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19607_ = register("fire_resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19608_ = register("water_breathing", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19609_ = register("invisibility", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19610_ = register("blindness", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19611_ = register("night_vision", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19612_ = register("hunger", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19614_ = register("poison", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19615_ = register("wither", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19616_ = register("health_boost", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19617_ = register("absorption", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19618_ = register("saturation", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19619_ = register("glowing", MobEffectCategory.NEUTRAL);
	public static final MobEffect f_19620_ = register("levitation", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19591_ = register("slow_falling", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19593_ = register("dolphins_grace", MobEffectCategory.BENEFICIAL);

	/**
	 * Each effect gets colour 0 and the plain class here, where Minecraft gives each effect its
	 * own colour and gives absorption and health boost their own subclasses.
	 */
	private static MobEffect register(String id, MobEffectCategory category) {
		MobEffect effect = new MobEffect(category, 0);
		ResourceLocation name = new ResourceLocation(id);
		effect.setRegistryName(name);
		((ForgeRegistry<MobEffect>) ForgeRegistries.MOB_EFFECTS).add(name, effect);
		return effect;
	}
}
