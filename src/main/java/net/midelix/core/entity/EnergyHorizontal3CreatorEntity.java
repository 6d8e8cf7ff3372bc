/*
 * Defines a 1 by 1 monster-class entity type named energy_horizontal_3_creator, along with its
 * spawn egg, its attribute map and the hook for its renderer. The constructor puts two handlers on
 * the mod event bus, and initElements hands the type and the egg to the shared element lists as
 * suppliers. Each CustomEntity calls EnergyHorizontal3CreatorActiveProcedure from its func_70030_z
 * override after super runs. It also turns away the damage sources listed in func_70097_a before
 * they reach the superclass.
 */
package net.midelix.core.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.midelix.core.ObCoreModElements;
import net.midelix.core.entity.renderer.EnergyHorizontal3CreatorRenderer;
import net.midelix.core.itemgroup.AaaobenergyItemGroup;
import net.midelix.core.procedures.EnergyHorizontal3CreatorActiveProcedure;

@ObCoreModElements.ModElement.Tag
public class EnergyHorizontal3CreatorEntity extends ObCoreModElements.ModElement {
	/**
	 * Built once when the class loads; both constructors, the spawn egg, the attribute handler and
	 * the renderer all use this one instance. Its custom client factory is the packet constructor
	 * below.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(8).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)).func_206830_a("energy_horizontal_3_creator")
					.setRegistryName("energy_horizontal_3_creator");
	public EnergyHorizontal3CreatorEntity(ObCoreModElements instance) {
		super(instance, 11);
		// Without these registrations the two handlers' @SubscribeEvent methods would never
		// receive their events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EnergyHorizontal3CreatorRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The type supplier returns the existing static, while the egg supplier builds a new
		// SpawnEggItem for that same type, in the AaaobenergyItemGroup tab, each time it is
		// called.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(AaaobenergyItemGroup.tab)).setRegistryName("energy_horizontal_3_creator_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	// Entity attributes registration
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity defaults and sets four attributes to 0, 100, 0 and 0. Each
			// call returns the builder, which is reassigned before the next call, and the finished
			// map is stored against the shared entity type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 100);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; only the static type and the world are passed on.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets a client rebuild this entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sound overrides return whatever the Forge sound registry holds for this same
			// ResourceLocation.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Thirteen tests each return false before super is reached: three on the class of the
			// source's entity, seven on identity with DamageSource constants, one on func_94541_c
			// and two on the names trident and witherSkull. A source with no entity fails the
			// three instanceof tests and moves on. Only a source matching none of them reaches
			// super, with its amount unchanged.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static EntityType field of the same name, so inside this
			// method entity is this CustomEntity, not the type.
			Entity entity = this;
			{
				// A fresh map is built on every call, and the double coordinates are boxed to
				// Double when they are put in.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				EnergyHorizontal3CreatorActiveProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70104_M() {
			return false;
		}

		/**
		 * This override and the next have empty bodies, so neither reaches the superclass version.
		 */
		@Override
		protected void func_82167_n(Entity entityIn) {
		}

		@Override
		protected void func_85033_bc() {
		}
	}
}
