// Stand-in for Minecraft's Items, not the game's code: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Items {
	public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
	public static final Item f_42517_ = register("book", new Item(new Item.Properties()));
	public static final Item f_42614_ = register("writable_book", new Item(new Item.Properties().m_41487_(1)));
	/**
	 * A plain Item here, so hitting doesn't wear it; Minecraft's is a SwordItem.
	 */
	public static final Item f_42383_ = register("iron_sword", new Item(new Item.Properties().m_41503_(250)));

	private static Item register(String id, Item item) {
		ResourceLocation name = new ResourceLocation(id);
		item.setRegistryName(name);
		((ForgeRegistry<Item>) ForgeRegistries.ITEMS).add(name, item);
		return item;
	}
}
