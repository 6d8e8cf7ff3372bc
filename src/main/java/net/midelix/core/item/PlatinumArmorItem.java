/*
 * Defines four armour pieces (helmet, chestplate, leggings and boots) that share one set of
 * material values supplied by the abstract base constructor. Each nested subclass fixes its
 * EquipmentSlot and registers client render properties. Those properties build a HumanoidModel
 * holding only that piece's own geometry. Each subclass also writes the same expandable tooltip
 * and returns a fixed texture path. The chestplate, leggings and boots also hand the wearing
 * player to PaladinArmorHalfProcedure on every armour tick, while the helmet does not. Table
 * values in the material are read through slot.m_20749_(), so that index must fall between 0 and
 * 3.
 */
package net.midelix.core.item;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.registries.ForgeRegistries;
import net.midelix.core.client.model.Modelpaladin_boots;
import net.midelix.core.client.model.Modelpaladin_chestplate;
import net.midelix.core.client.model.Modelpaladin_helmet;
import net.midelix.core.client.model.Modelpaladin_leggings;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModTabs;
import net.midelix.core.procedures.PaladinArmorHalfProcedure;

/**
 * Abstract, so it is used through subclasses such as the four nested pieces. Each of them passes
 * its slot through the single constructor below and therefore gets the same material values.
 */
public abstract class PlatinumArmorItem extends ArmorItem {

    /**
     * Takes only the slot and the item properties from the subclass and supplies the material
     * itself, so a subclass cannot pick a different material.
     */
    public PlatinumArmorItem(EquipmentSlot slot, Properties properties) {
        // A new anonymous ArmorMaterial is created on every constructor call, so each piece holds
        // its own instance. The values are still identical, so changing one here changes it for
        // all four pieces at once.
        super(new ArmorMaterial() {
            @Override
            public int m_7366_(EquipmentSlot slot) {
                // Picks one of four bases by slot.m_20749_() and multiplies it by 24. An index of
                // 1 yields 15 × 24 = 360, and an index of 3 yields 11 × 24 = 264. An index outside
                // 0 to 3 would throw ArrayIndexOutOfBoundsException.
                return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 24;
            }
            @Override
            public int m_7365_(EquipmentSlot slot) {
                // Uses the same slot index as above but without scaling, so index 0 gives 2 and
                // index 3 gives 8. A fresh array literal is built on each call, so no table is
                // shared between calls.
                return new int[]{2, 3, 5, 8}[slot.m_20749_()];
            }

            @Override
            public int m_6646_() {
                // A single constant, shared unchanged by all four pieces because they all use this
                // material.
                return 14;
            }

            @Override
            public SoundEvent m_7344_() {
                // Looked up in the Forge sound registry on each call rather than cached. The
                // ResourceLocation has no namespace prefix, so it resolves in the default
                // minecraft namespace.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
            }

            @Override
            public Ingredient m_6230_() {
                // The ingot supplier is only resolved when this method runs, not when the armour
                // is constructed. A new Ingredient wrapping a new ItemStack is built on every
                // call.
                return Ingredient.m_43927_(new ItemStack(ObCoreModItems.PLATINUM_INGOT.get()));
            }

            @Override
            public String m_6082_() {
                // The same string for every piece. Each piece's getArmorTexture override returns
                // its own fixed path rather than deriving one from this name.
                return "paladin";
            }

            @Override
            public float m_6651_() {
                // This float and the one below (1.0 and 0.2) are shared by all four pieces, like
                // every other value in this material.
                return 1.0F;
            }

            @Override
            public float m_6649_() {
                return 0.2f;
            }
        }, slot, properties);
    }

    /**
     * Head piece: passes EquipmentSlot.HEAD, with properties run through m_41491_ using
     * ObCoreModTabs.TAB_OB_ESSENTIALS.
     */
    public static class Helmet extends PlatinumArmorItem {
        public Helmet() {
            super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS));
        }

        /**
         * Hands exactly one render-properties object to the consumer. Its getArmorModel is then
         * asked for a model when the helmet is drawn on an entity.
         */
        @Override
        public void initializeClient(Consumer<IItemRenderProperties> consumer) {
            consumer.accept(new IItemRenderProperties() {
                @Override
                public HumanoidModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel _default) {
                    // Builds a fresh root on each call whose children are the seven part names
                    // HumanoidModel looks up in its constructor. Only head carries geometry, taken
                    // from a newly baked Modelpaladin_helmet; the other six are empty ModelParts,
                    // so nothing but the helmet is drawn. Dropping any of the seven names would
                    // make that lookup fail, and Map.of also rejects a repeated key.
                    HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of(
                            "head", new Modelpaladin_helmet(Minecraft.m_91087_().m_167973_().m_171103_(Modelpaladin_helmet.LAYER_LOCATION)).head,
                            "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                    )));
                    // The model is new on every call, so these three fields are copied here each
                    // time. The first and third come from the entity and the second from the
                    // default model passed in. Without this the new model would keep its
                    // constructor values.
                    armorModel.f_102817_ = entityLiving.m_6144_();
                    armorModel.f_102609_ = _default.f_102609_;
                    armorModel.f_102610_ = entityLiving.m_6162_();
                    return armorModel;
                }
            });
        }

        /**
         * Keeps the base tooltip lines first. When Screen.m_96638_() is true it appends the
         * collapse hint plus ten lines, each prefixed by the icon.stick text, eleven lines in all;
         * otherwise it appends only the expand hint.
         */
        @Override
        public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
            super.m_7373_(itemstack, world, list, flag);
            if (Screen.m_96638_()) {
                list.add(new TranslatableComponent("tooltip.collapse"));
                // Each key is resolved to a plain string with getString and the two are joined, so
                // the text is fixed when the tooltip is built and no per-key styling is kept. For
                // example, the icon.stick text followed by the setbonus.half text becomes one
                // literal TextComponent.
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.half").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_half_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line2").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line3").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line2").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line3").getString()));
            } else {
                list.add(new TranslatableComponent("tooltip.expand"));
            }
        }

        /**
         * Returns the same path whatever slot or type is passed, so every layer requested for this
         * piece uses one texture.
         */
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "ob_core:textures/paladin_helmet.png";
        }
    }

    /**
     * Chest piece: same material and tooltip as the helmet, plus a per-tick call into
     * PaladinArmorHalfProcedure.
     */
    public static class Chestplate extends PlatinumArmorItem {
        public Chestplate() {
            super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS));
        }

        @Override
        public void initializeClient(Consumer<IItemRenderProperties> consumer) {
            consumer.accept(new IItemRenderProperties() {
                @OnlyIn(Dist.CLIENT)
                @Override
                public HumanoidModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel _default) {
                    // Body, left arm and right arm come from three separate
                    // Modelpaladin_chestplate instances, each baked again from the same
                    // LAYER_LOCATION on every call. Head, hat and both legs stay empty, so only
                    // the chestplate geometry shows.
                    HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of(
                            "body", new Modelpaladin_chestplate(Minecraft.m_91087_().m_167973_().m_171103_(Modelpaladin_chestplate.LAYER_LOCATION)).body,
                            "left_arm", new Modelpaladin_chestplate(Minecraft.m_91087_().m_167973_().m_171103_(Modelpaladin_chestplate.LAYER_LOCATION)).left_arm,
                            "right_arm", new Modelpaladin_chestplate(Minecraft.m_91087_().m_167973_().m_171103_(Modelpaladin_chestplate.LAYER_LOCATION)).right_arm,
                            "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                    )));
                    // Same per-call copying of the three fields as in the helmet, needed because
                    // this model is also rebuilt every time.
                    armorModel.f_102817_ = entityLiving.m_6144_();
                    armorModel.f_102609_ = _default.f_102609_;
                    armorModel.f_102610_ = entityLiving.m_6162_();
                    return armorModel;
                }
            });
        }

        /**
         * Adds exactly the same eleven lines as the helmet, helm and crown entries included. Any
         * change to the set text therefore has to be repeated in all four pieces.
         */
        @Override
        public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
            super.m_7373_(itemstack, world, list, flag);
            if (Screen.m_96638_()) {
                list.add(new TranslatableComponent("tooltip.collapse"));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.half").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_half_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line2").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line3").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line2").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line3").getString()));
            } else {
                list.add(new TranslatableComponent("tooltip.expand"));
            }
        }

        /**
         * Fixed path that ignores the slot and type arguments, as in the other pieces.
         */
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "ob_core:textures/paladin_chestplate.png";
        }

        /**
         * Called by Forge on each tick while this piece is worn, and passes only the player on;
         * the stack and level go unused. Leggings and boots do the same and the helmet does not,
         * so a player wearing the full set runs the procedure three times per tick.
         */
        @Override
        public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
            PaladinArmorHalfProcedure.execute(entity);
        }
    }

    /**
     * Legs piece using EquipmentSlot.LEGS; apart from the slot, model parts and texture it follows
     * the chestplate's pattern.
     */
    public static class Leggings extends PlatinumArmorItem {
        public Leggings() {
            super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS));
        }

        @Override
        public void initializeClient(Consumer<IItemRenderProperties> consumer) {
            consumer.accept(new IItemRenderProperties() {
                @OnlyIn(Dist.CLIENT)
                @Override
                public HumanoidModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel _default) {
                    // Fills left_leg and right_leg with left_shoe_group and right_shoe_group from
                    // two separate Modelpaladin_leggings instances. The body stays empty, so only
                    // leg geometry is drawn for this piece.
                    HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of(
                            "left_leg", new Modelpaladin_leggings(Minecraft.m_91087_().m_167973_().m_171103_(Modelpaladin_leggings.LAYER_LOCATION)).left_shoe_group,
                            "right_leg", new Modelpaladin_leggings(Minecraft.m_91087_().m_167973_().m_171103_(Modelpaladin_leggings.LAYER_LOCATION)).right_shoe_group,
                            "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                    )));
                    // Copied per call for the same reason as in the other pieces: the model built
                    // just above starts from constructor values.
                    armorModel.f_102817_ = entityLiving.m_6144_();
                    armorModel.f_102609_ = _default.f_102609_;
                    armorModel.f_102610_ = entityLiving.m_6162_();
                    return armorModel;
                }
            });
        }

        /**
         * Same eleven-line tooltip text as the other three pieces, chosen by the same
         * Screen.m_96638_() check.
         */
        @Override
        public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
            super.m_7373_(itemstack, world, list, flag);
            if (Screen.m_96638_()) {
                list.add(new TranslatableComponent("tooltip.collapse"));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.half").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_half_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line2").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line3").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line2").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line3").getString()));
            } else {
                list.add(new TranslatableComponent("tooltip.expand"));
            }
        }

        /**
         * Fixed texture for the leggings, returned regardless of slot or type.
         */
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "ob_core:textures/paladin_leggings.png";
        }

        /**
         * Runs the shared procedure each tick the leggings are worn, one of the three per-tick
         * calls when the full set is on.
         */
        @Override
        public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
            PaladinArmorHalfProcedure.execute(entity);
        }
    }

    /**
     * Feet piece using EquipmentSlot.FEET; otherwise built like the leggings.
     */
    public static class Boots extends PlatinumArmorItem {
        public Boots() {
            super(EquipmentSlot.FEET, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS));
        }

        @Override
        public void initializeClient(Consumer<IItemRenderProperties> consumer) {
            consumer.accept(new IItemRenderProperties() {
                @OnlyIn(Dist.CLIENT)
                @Override
                public HumanoidModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel _default) {
                    // Takes left_shoe and right_shoe from two separately baked Modelpaladin_boots
                    // instances and leaves every other part empty. The boots therefore supply only
                    // foot geometry to the two leg slots.
                    HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of(
                            "left_leg", new Modelpaladin_boots(Minecraft.m_91087_().m_167973_().m_171103_(Modelpaladin_boots.LAYER_LOCATION)).left_shoe,
                            "right_leg", new Modelpaladin_boots(Minecraft.m_91087_().m_167973_().m_171103_(Modelpaladin_boots.LAYER_LOCATION)).right_shoe,
                            "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                    )));
                    // Same per-call field copying as in the other three render properties.
                    armorModel.f_102817_ = entityLiving.m_6144_();
                    armorModel.f_102609_ = _default.f_102609_;
                    armorModel.f_102610_ = entityLiving.m_6162_();
                    return armorModel;
                }
            });
        }

        /**
         * Identical tooltip lines again; keep the four copies in step when editing.
         */
        @Override
        public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
            super.m_7373_(itemstack, world, list, flag);
            if (Screen.m_96638_()) {
                list.add(new TranslatableComponent("tooltip.collapse"));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.half").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_half_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line2").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_helm_line3").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line1").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line2").getString()));
                list.add(new TextComponent(new TranslatableComponent("icon.stick").getString() + new TranslatableComponent("setbonus.paladin_crown_line3").getString()));
            } else {
                list.add(new TranslatableComponent("tooltip.expand"));
            }
        }

        /**
         * Fixed texture path for the boots, independent of the arguments.
         */
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "ob_core:textures/paladin_boots.png";
        }

        /**
         * Third per-tick caller of PaladinArmorHalfProcedure, alongside the chestplate and
         * leggings.
         */
        @Override
        public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
            PaladinArmorHalfProcedure.execute(entity);
        }
    }
}
