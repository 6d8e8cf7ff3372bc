/*
 * Declares the mod's blocks in a deferred block register under the "ob_core" namespace and, on the
 * client only, sets up the render layer of the magic crystal cluster. Each constant holds a
 * RegistryObject whose supplier builds the block later, when the register fires on the mod event
 * bus. ObCoreModItems reads these same constants to create a matching block item for each one.
 */
package net.midelix.core.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.midelix.core.block.ChiseledPlatinumBricksBlock;
import net.midelix.core.block.DeepslatePlatinumOreBlock;
import net.midelix.core.block.MagicCrystalClusterBlock;
import net.midelix.core.block.PlatinumBlockBlock;
import net.midelix.core.block.PlatinumBrickSlabBlock;
import net.midelix.core.block.PlatinumBrickStairsBlock;
import net.midelix.core.block.PlatinumBrickWallBlock;
import net.midelix.core.block.PlatinumBricksBlock;
import net.midelix.core.block.RawPlatinumBlockBlock;

public class ObCoreModBlocks {
	/**
	 * The suppliers below only run after this register is attached to the mod event bus, so
	 * calling get() on any constant before block registration fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "ob_core");
	/**
	 * Each string becomes the path of the block's id in this namespace, e.g.
	 * "magic_crystal_cluster" gives ob_core:magic_crystal_cluster, and ObCoreModItems reuses that
	 * path for the block item.
	 */
	public static final RegistryObject<Block> MAGIC_CRYSTAL_CLUSTER = REGISTRY.register("magic_crystal_cluster", () -> new MagicCrystalClusterBlock());
	public static final RegistryObject<Block> DEEPSLATE_PLATINUM_ORE = REGISTRY.register("deepslate_platinum_ore", () -> new DeepslatePlatinumOreBlock());
	public static final RegistryObject<Block> RAW_PLATINUM_BLOCK = REGISTRY.register("raw_platinum_block", () -> new RawPlatinumBlockBlock());
	public static final RegistryObject<Block> PLATINUM_BLOCK = REGISTRY.register("platinum_block", () -> new PlatinumBlockBlock());
	public static final RegistryObject<Block> CHISELED_PLATINUM_BRICKS = REGISTRY.register("chiseled_platinum_bricks", () -> new ChiseledPlatinumBricksBlock());
	public static final RegistryObject<Block> PLATINUM_BRICKS = REGISTRY.register("platinum_bricks", () -> new PlatinumBricksBlock());
	public static final RegistryObject<Block> PLATINUM_BRICK_STAIRS = REGISTRY.register("platinum_brick_stairs", () -> new PlatinumBrickStairsBlock());
	public static final RegistryObject<Block> PLATINUM_BRICK_SLAB = REGISTRY.register("platinum_brick_slab", () -> new PlatinumBrickSlabBlock());
	public static final RegistryObject<Block> PLATINUM_BRICK_WALL = REGISTRY.register("platinum_brick_wall", () -> new PlatinumBrickWallBlock());

	/**
	 * Limited to the client side and the mod bus, so a dedicated server never loads this nested
	 * class or the render-layer call inside it.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			MagicCrystalClusterBlock.registerRenderLayer();
		}
	}
}
