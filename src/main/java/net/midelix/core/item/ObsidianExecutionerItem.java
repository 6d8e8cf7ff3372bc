/*
 * Armour pieces built on one inline material. The shared constructor gives every piece its own
 * material object, with durability and defence read from slot-indexed tables. The Helmet and
 * Chestplate subclasses choose the slot and a fixed texture. Each also supplies a client hook that
 * builds a humanoid model from this mod's helmet or chestplate parts and leaves every other part
 * empty.
 */
package net.midelix.core.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.registries.ForgeRegistries;
import net.midelix.core.client.model.Modelobsidian_chestplate;
import net.midelix.core.client.model.Modelobsidian_helmet;
import net.midelix.core.init.ObCoreModTabs;

/**
 * The obsidian helmet and chestplate; worn together they let a player collect obsidian shards.
 * Nothing repairs them.
 */
public abstract class ObsidianExecutionerItem extends ArmorItem {
	/**
	 * The material holds no state; the slot and properties go straight to the armour base.
	 */
	public ObsidianExecutionerItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// The tables are read by the slot's index, which runs feet, legs, chest, head for
				// armour slots: a helmet gets 11 x 24 = 264 durability and a chestplate 16 x 24 =
				// 384.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 24;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Same indexing: the helmet reads the last entry, 8 armour points, and the
				// chestplate the third, 5.
				return new int[]{2, 3, 5, 8}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				// Enchantability 14.
				return 14;
			}

			@Override
			public SoundEvent m_7344_() {
				// Looked up in the sound registry each time it is asked; the id has no namespace,
				// so the default one applies.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				// The texture methods below return fixed paths, so this name does not pick the
				// textures.
				return "obsidian_executioner";
			}

			@Override
			public float m_6651_() {
				// Each worn piece adds these values, so helmet plus chestplate give toughness 2.0
				// and knockback resistance 0.4.
				return 1.0F;
			}

			@Override
			public float m_6649_() {
				return 0.2f;
			}
		}, slot, properties);
	}

	public static class Helmet extends ObsidianExecutionerItem {
		public Helmet() {
			// No stack size is given; the armour base sets durability from the material, which
			// also makes the item unstackable.
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS));
		}

		@Override
		public void initializeClient(Consumer<IItemRenderProperties> consumer) {
			consumer.accept(new IItemRenderProperties() {
				@OnlyIn(Dist.CLIENT)
				@Override
				public HumanoidModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel _default) {
					// HumanoidModel's constructor fetches all seven named children, so the empty
					// parts must stay in the map; only the head has geometry. Every call bakes the
					// layer again and builds a new model.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of(
							"head", new Modelobsidian_helmet(Minecraft.m_91087_().m_167973_().m_171103_(Modelobsidian_helmet.LAYER_LOCATION)).head,
							"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
					)));
					// Crouching, riding and baby state are copied so the armour model sits and
					// scales like the wearer's.
					armorModel.f_102817_ = entityLiving.m_6144_();
					armorModel.f_102609_ = _default.f_102609_;
					armorModel.f_102610_ = entityLiving.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The same texture is returned for every slot and layer type.
			return "ob_core:textures/obsidian_helmet.png";
		}
	}

	public static class Chestplate extends ObsidianExecutionerItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS));
		}

		@Override
		public void initializeClient(Consumer<IItemRenderProperties> consumer) {
			consumer.accept(new IItemRenderProperties() {
				@OnlyIn(Dist.CLIENT)
				@Override
				public HumanoidModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel _default) {
					// The chestplate layer is baked three times, once for each part taken from it;
					// the body and both arms have geometry, and the other four parts are empty.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of(
							"body", new Modelobsidian_chestplate(Minecraft.m_91087_().m_167973_().m_171103_(Modelobsidian_chestplate.LAYER_LOCATION)).body,
							"left_arm", new Modelobsidian_chestplate(Minecraft.m_91087_().m_167973_().m_171103_(Modelobsidian_chestplate.LAYER_LOCATION)).left_arm,
							"right_arm", new Modelobsidian_chestplate(Minecraft.m_91087_().m_167973_().m_171103_(Modelobsidian_chestplate.LAYER_LOCATION)).right_arm,
							"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
					)));
					// Copies the wearer's crouching, riding and baby state, as the helmet does.
					armorModel.f_102817_ = entityLiving.m_6144_();
					armorModel.f_102609_ = _default.f_102609_;
					armorModel.f_102610_ = entityLiving.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// One fixed texture for every slot and layer type.
			return "ob_core:textures/obsidian_chestplate.png";
		}
	}
}
