/*
 * Registers the mod's items under "ob_core": spawn eggs tied to entity types, a block item for
 * every block in ObCoreModBlocks, and standalone items each built from its own class. All entries
 * are deferred suppliers, so references to ObCoreModEntities, ObCoreModBlocks and ObCoreModTabs
 * inside them are resolved only when the item registry fires. Block items go through the block
 * helper, which names each item after its block and places it in the given creative tab.
 */
package net.midelix.core.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.midelix.core.item.AfterlifeKeyItem;
import net.midelix.core.item.ClothItem;
import net.midelix.core.item.CommonPendantItem;
import net.midelix.core.item.CommonRingItem;
import net.midelix.core.item.DaggerBilletItem;
import net.midelix.core.item.DawnbreakerItem;
import net.midelix.core.item.DistortionDaggerItem;
import net.midelix.core.item.FlyingAxeItem;
import net.midelix.core.item.LanceBilletItem;
import net.midelix.core.item.LanceOfNorthernStarItem;
import net.midelix.core.item.MagicClothItem;
import net.midelix.core.item.MagicDustItem;
import net.midelix.core.item.ObsidianExecutionerItem;
import net.midelix.core.item.ObsidianSkinPotionItem;
import net.midelix.core.item.PaladinExtraItem;
import net.midelix.core.item.PatreonAxeOfDeadChillItem;
import net.midelix.core.item.PatreonBanhammerItem;
import net.midelix.core.item.PatreonTheBondItem;
import net.midelix.core.item.PatreonYyDaggerItem;
import net.midelix.core.item.PatreonYyKatanaItem;
import net.midelix.core.item.PatreonYySwordItem;
import net.midelix.core.item.PlatinumArmorItem;
import net.midelix.core.item.PlatinumBoltItem;
import net.midelix.core.item.PlatinumIngotItem;
import net.midelix.core.item.PlatinumNuggetItem;
import net.midelix.core.item.PlatinumRawItem;
import net.midelix.core.item.ProspectorsPickItem;
import net.midelix.core.item.RuneOfTheStormEmptyItem;
import net.midelix.core.item.RunicManualItem;
import net.midelix.core.item.ScrollPrimitiveRitesItem;
import net.midelix.core.item.ShiningAppleItem;
import net.midelix.core.item.ShiningBoneItem;
import net.midelix.core.item.SwordBilletItem;
import net.midelix.core.item.WitchstoneShardItem;

public class ObCoreModItems {
	/**
	 * Nothing here is created until this register is attached to the mod event bus; entries are
	 * added in the order they are declared below.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "ob_core");
	public static final RegistryObject<Item> RUNIC_MANUAL = REGISTRY.register("runic_manual", () -> new RunicManualItem());
	public static final RegistryObject<Item> RUNE_OF_THE_STORM_EMPTY = REGISTRY.register("rune_of_the_storm_empty", () -> new RuneOfTheStormEmptyItem());
	public static final RegistryObject<Item> SCROLL_PRIMITIVE_RITES = REGISTRY.register("scroll_primitive_rites", () -> new ScrollPrimitiveRitesItem());
	/**
	 * Spawn eggs receive the RegistryObject rather than the EntityType, so ForgeSpawnEggItem can
	 * resolve the type lazily and the egg does not need the entity type at construction. The two
	 * ints are the egg's base and spot colours, and the tab is set through m_41491_.
	 */
	public static final RegistryObject<Item> HILDA = REGISTRY.register("hilda_spawn_egg",
			() -> new ForgeSpawnEggItem(ObCoreModEntities.HILDA, -11197344, -1534465, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS)));
	/**
	 * Egg ids append "_spawn_egg" to the entity id, e.g. the entity "ancient_paladin" gets the egg
	 * "ancient_paladin_spawn_egg", while the constant keeps the bare entity name.
	 */
	public static final RegistryObject<Item> ANCIENT_PALADIN = REGISTRY.register("ancient_paladin_spawn_egg",
			() -> new ForgeSpawnEggItem(ObCoreModEntities.ANCIENT_PALADIN, -16764109, -16737895, new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS)));
	/**
	 * Block item ids come from the block's own id, so this registers an item with the path
	 * magic_crystal_cluster beside the block of the same name.
	 */
	public static final RegistryObject<Item> MAGIC_CRYSTAL_CLUSTER = block(ObCoreModBlocks.MAGIC_CRYSTAL_CLUSTER, ObCoreModTabs.TAB_OB_ESSENTIALS);
	public static final RegistryObject<Item> DEEPSLATE_PLATINUM_ORE = block(ObCoreModBlocks.DEEPSLATE_PLATINUM_ORE, ObCoreModTabs.TAB_OB_ESSENTIALS);
	public static final RegistryObject<Item> RAW_PLATINUM_BLOCK = block(ObCoreModBlocks.RAW_PLATINUM_BLOCK, ObCoreModTabs.TAB_OB_ESSENTIALS);
	public static final RegistryObject<Item> PLATINUM_BLOCK = block(ObCoreModBlocks.PLATINUM_BLOCK, ObCoreModTabs.TAB_OB_ESSENTIALS);
	public static final RegistryObject<Item> CHISELED_PLATINUM_BRICKS = block(ObCoreModBlocks.CHISELED_PLATINUM_BRICKS, ObCoreModTabs.TAB_OB_ESSENTIALS);
	public static final RegistryObject<Item> PLATINUM_BRICKS = block(ObCoreModBlocks.PLATINUM_BRICKS, ObCoreModTabs.TAB_OB_ESSENTIALS);
	public static final RegistryObject<Item> PLATINUM_BRICK_STAIRS = block(ObCoreModBlocks.PLATINUM_BRICK_STAIRS, ObCoreModTabs.TAB_OB_ESSENTIALS);
	public static final RegistryObject<Item> PLATINUM_BRICK_SLAB = block(ObCoreModBlocks.PLATINUM_BRICK_SLAB, ObCoreModTabs.TAB_OB_ESSENTIALS);
	/**
	 * Every block in ObCoreModBlocks has a block item here, all in TAB_OB_ESSENTIALS; a new block
	 * needs a matching line here or it has no item form.
	 */
	public static final RegistryObject<Item> PLATINUM_BRICK_WALL = block(ObCoreModBlocks.PLATINUM_BRICK_WALL, ObCoreModTabs.TAB_OB_ESSENTIALS);
	/**
	 * From here on, each item is built by the no-argument constructor of its own class, with no
	 * tab or properties passed in from this file.
	 */
	public static final RegistryObject<Item> PLATINUM_RAW = REGISTRY.register("platinum_raw", () -> new PlatinumRawItem());
	public static final RegistryObject<Item> PLATINUM_INGOT = REGISTRY.register("platinum_ingot", () -> new PlatinumIngotItem());
	public static final RegistryObject<Item> PLATINUM_NUGGET = REGISTRY.register("platinum_nugget", () -> new PlatinumNuggetItem());
	public static final RegistryObject<Item> PLATINUM_BOLT = REGISTRY.register("platinum_bolt", () -> new PlatinumBoltItem());
	public static final RegistryObject<Item> CLOTH = REGISTRY.register("cloth", () -> new ClothItem());
	public static final RegistryObject<Item> MAGIC_DUST = REGISTRY.register("magic_dust", () -> new MagicDustItem());
	public static final RegistryObject<Item> MAGIC_CLOTH = REGISTRY.register("magic_cloth", () -> new MagicClothItem());
	public static final RegistryObject<Item> WITCHSTONE_SHARD = REGISTRY.register("witchstone_shard", () -> new WitchstoneShardItem());
	public static final RegistryObject<Item> COMMON_RING = REGISTRY.register("common_ring", () -> new CommonRingItem());
	public static final RegistryObject<Item> COMMON_PENDANT = REGISTRY.register("common_pendant", () -> new CommonPendantItem());
	public static final RegistryObject<Item> LANCE_BILLET = REGISTRY.register("lance_billet", () -> new LanceBilletItem());
	public static final RegistryObject<Item> SWORD_BILLET = REGISTRY.register("sword_billet", () -> new SwordBilletItem());
	public static final RegistryObject<Item> DAGGER_BILLET = REGISTRY.register("dagger_billet", () -> new DaggerBilletItem());
	/**
	 * This helmet and PALADIN_HELMET both use a nested Helmet class, but from different outer
	 * classes, PaladinExtraItem and PlatinumArmorItem.
	 */
	public static final RegistryObject<Item> PALADIN_EXTRA_HELMET = REGISTRY.register("paladin_extra_helmet", () -> new PaladinExtraItem.Helmet());
	/**
	 * The paladin_* ids are built from PlatinumArmorItem, one nested class per piece: Helmet,
	 * Chestplate, Leggings and Boots.
	 */
	public static final RegistryObject<Item> PALADIN_HELMET = REGISTRY.register("paladin_helmet", () -> new PlatinumArmorItem.Helmet());
	public static final RegistryObject<Item> PALADIN_CHESTPLATE = REGISTRY.register("paladin_chestplate", () -> new PlatinumArmorItem.Chestplate());
	public static final RegistryObject<Item> PALADIN_LEGGINGS = REGISTRY.register("paladin_leggings", () -> new PlatinumArmorItem.Leggings());
	public static final RegistryObject<Item> PALADIN_BOOTS = REGISTRY.register("paladin_boots", () -> new PlatinumArmorItem.Boots());
	/**
	 * The obsidian set registers only a helmet and a chestplate, both nested in
	 * ObsidianExecutionerItem.
	 */
	public static final RegistryObject<Item> OBSIDIAN_HELMET = REGISTRY.register("obsidian_helmet", () -> new ObsidianExecutionerItem.Helmet());
	public static final RegistryObject<Item> OBSIDIAN_CHESTPLATE = REGISTRY.register("obsidian_chestplate", () -> new ObsidianExecutionerItem.Chestplate());
	public static final RegistryObject<Item> LANCE_OF_NORTHERN_STAR = REGISTRY.register("lance_of_northern_star", () -> new LanceOfNorthernStarItem());
	public static final RegistryObject<Item> DISTORTION_DAGGER = REGISTRY.register("distortion_dagger", () -> new DistortionDaggerItem());
	public static final RegistryObject<Item> DAWNBREAKER = REGISTRY.register("dawnbreaker", () -> new DawnbreakerItem());
	public static final RegistryObject<Item> PROSPECTORS_PICK = REGISTRY.register("prospectors_pick", () -> new ProspectorsPickItem());
	public static final RegistryObject<Item> AFTERLIFE_KEY = REGISTRY.register("afterlife_key", () -> new AfterlifeKeyItem());
	public static final RegistryObject<Item> SHINING_APPLE = REGISTRY.register("shining_apple", () -> new ShiningAppleItem());
	public static final RegistryObject<Item> SHINING_BONE = REGISTRY.register("shining_bone", () -> new ShiningBoneItem());
	public static final RegistryObject<Item> PATREON_THE_BOND = REGISTRY.register("patreon_the_bond", () -> new PatreonTheBondItem());
	public static final RegistryObject<Item> PATREON_YY_KATANA = REGISTRY.register("patreon_yy_katana", () -> new PatreonYyKatanaItem());
	public static final RegistryObject<Item> PATREON_YY_DAGGER = REGISTRY.register("patreon_yy_dagger", () -> new PatreonYyDaggerItem());
	public static final RegistryObject<Item> PATREON_YY_SWORD = REGISTRY.register("patreon_yy_sword", () -> new PatreonYySwordItem());
	public static final RegistryObject<Item> PATREON_AXE_OF_DEAD_CHILL = REGISTRY.register("patreon_axe_of_dead_chill", () -> new PatreonAxeOfDeadChillItem());
	public static final RegistryObject<Item> PATREON_BANHAMMER = REGISTRY.register("patreon_banhammer", () -> new PatreonBanhammerItem());
	/**
	 * Follows the same spawn-egg pattern, with the id obsidian_shard_spawn_egg under the constant
	 * OBSIDIAN_SHARD.
	 */
	public static final RegistryObject<Item> OBSIDIAN_SHARD = REGISTRY.register("obsidian_shard_spawn_egg",
			() -> new ForgeSpawnEggItem(ObCoreModEntities.OBSIDIAN_SHARD, -3394561, -16764109, new Item.Properties().m_41491_(null)));
	/**
	 * This is the item; the entity under the same constant name in ObCoreModEntities has the id
	 * projectile_flying_axe, so the item id and the entity id differ.
	 */
	public static final RegistryObject<Item> FLYING_AXE = REGISTRY.register("flying_axe", () -> new FlyingAxeItem());
	public static final RegistryObject<Item> OBSIDIAN_SKIN_POTION = REGISTRY.register("obsidian_skin_potion", () -> new ObsidianSkinPotionItem());

	/**
	 * Registers a BlockItem for an already declared block. The id is read from the RegistryObject
	 * at declaration time, which works before the block exists, while block.get() stays inside the
	 * supplier because the block is only available after block registration. For example,
	 * ObCoreModBlocks.PLATINUM_BRICKS gives the item path platinum_bricks and, later, a BlockItem
	 * wrapping that block in the given tab.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// A new Item.Properties is built on each call, so each block item sets its own tab.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
