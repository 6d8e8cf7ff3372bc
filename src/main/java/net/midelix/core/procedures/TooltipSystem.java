/*
 * Adds extra tooltip lines to chosen items. init fills a static multimap from item id to callbacks
 * that add lines, then registers insertTooltips on the Forge bus. That listener runs every
 * callback stored under the hovered item's registry name. Ids whose namespace is not a loaded mod
 * are dropped when registered, so their lines never appear. Calling init twice would store each
 * callback again and add a second listener, so every line would show twice.
 */
package net.midelix.core.procedures;

import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModList;

public class TooltipSystem {
	
	/**
	 * LinkedListMultimap allows several callbacks per id and keeps them in insertion order. Order
	 * matters here because each callback inserts at index 1.
	 */
	private static final Multimap<ResourceLocation, BiConsumer<ItemStack, List<Component>>> TOOLTIPS = LinkedListMultimap.create();
	
	public static void init() {
		// Materials
		createTooltip("minecraft:stick", "tooltip.material");
		createTooltip("minecraft:iron_ingot", "tooltip.material");
		createTooltip("minecraft:iron_nugget", "tooltip.material");
		createTooltip("minecraft:gold_ingot", "tooltip.material");
		createTooltip("minecraft:netherite_ingot", "tooltip.material");
		createTooltip("minecraft:diamond", "tooltip.material");
		createTooltip("minecraft:leather", "tooltip.material");
		createTooltip("minecraft:crying_obsidian", "tooltip.material");
		createTooltip("minecraft:glass_pane", "tooltip.material");
		createTooltip("minecraft:polished_andesite", "tooltip.material");
		createTooltip("ob_core:magic_dust", "tooltip.material");
		createTooltip("ob_core:iron_gear", "tooltip.material");
		createTooltip("ob_core:platinum_ingot", "tooltip.material");
		createTooltip("ob_core:magic_catalyst", "tooltip.material");
		// Effects
		createTooltip("ob_core:energy_horizontal_3_creator_spawn_egg", "tooltip.signal_level_strong");
		createTooltip("ob_core:ancient_paladin_spawn_egg", "tooltip.ancient_paladin");
		// Each line goes in at index 1, just under the item name, and pushes earlier lines down.
		// Lines registered later therefore show higher, so registering line2 before line1 shows
		// line1 first.
		createTooltip("ob_core:obsidian_skin_potion", "tooltip.obsidian_skin_potion_line2");
		createTooltip("ob_core:obsidian_skin_potion", "tooltip.obsidian_skin_potion_line1");
		// Furnace Stuff
		createTooltip("ob_core:platinum_raw", "tooltip.required_signal_weak");
		createTooltip("ob_core:platinum_raw", "tooltip.plasma_furnace");
		createTooltip("ob_core:incomplete_magic_catalyst", "tooltip.required_signal_weak");
		createTooltip("ob_core:incomplete_magic_catalyst", "tooltip.plasma_furnace");
		// Energy Network Stuff
		createDarkTooltip("ob_core:reflective_lens_horizontal", "tooltip.horizontal_lens_line2");
		createDarkTooltip("ob_core:reflective_lens_horizontal", "tooltip.horizontal_lens_line1");
		createTooltip("ob_core:reflective_lens_horizontal", "tooltip.energy_conductor");
		createDarkTooltip("ob_core:energy_battery", "tooltip.energy_battery_line3");
		createDarkTooltip("ob_core:energy_battery", "tooltip.energy_battery_line2");
		createDarkTooltip("ob_core:energy_battery", "tooltip.energy_battery_line1");
		createTooltip("ob_core:energy_battery", "tooltip.energy_storage");
		createDarkTooltip("ob_core:energy_battery_1", "tooltip.energy_battery_line3");
		createDarkTooltip("ob_core:energy_battery_1", "tooltip.energy_battery_line2");
		createDarkTooltip("ob_core:energy_battery_1", "tooltip.energy_battery_line1");
		createTooltip("ob_core:energy_battery_1", "tooltip.energy_storage");
		createDarkTooltip("ob_core:energy_battery_2", "tooltip.energy_battery_line3");
		createDarkTooltip("ob_core:energy_battery_2", "tooltip.energy_battery_line2");
		createDarkTooltip("ob_core:energy_battery_2", "tooltip.energy_battery_line1");
		createTooltip("ob_core:energy_battery_2", "tooltip.energy_storage");
		createDarkTooltip("ob_core:energy_battery_3", "tooltip.energy_battery_line3");
		createDarkTooltip("ob_core:energy_battery_3", "tooltip.energy_battery_line2");
		createDarkTooltip("ob_core:energy_battery_3", "tooltip.energy_battery_line1");
		createTooltip("ob_core:energy_battery_3", "tooltip.energy_storage");
		createTooltip("ob_core:obsidian_shard_spawn_egg", "tooltip.obsidian_heart_line2");
		createTooltip("ob_core:obsidian_shard_spawn_egg", "tooltip.obsidian_heart_line1");
		createDarkTooltip("ob_core:lightning_energy_rod", "tooltip.lightning_rod_line3");
		createDarkTooltip("ob_core:lightning_energy_rod", "tooltip.lightning_rod_line2");
		createDarkTooltip("ob_core:lightning_energy_rod", "tooltip.lightning_rod_line1");
		// Shown order for the rod is energy_source, signal_level_strong, then line1 to line3.
		createTooltip("ob_core:lightning_energy_rod", "tooltip.signal_level_strong");
		createTooltip("ob_core:lightning_energy_rod", "tooltip.energy_source");
		createDarkTooltip("ob_core:plasma_furnace", "tooltip.plasma_furnace_line2");
		createDarkTooltip("ob_core:plasma_furnace", "tooltip.plasma_furnace_line1");
		createTooltip("ob_core:plasma_furnace", "tooltip.required_signal_item");
		createTooltip("ob_core:plasma_furnace", "tooltip.energy_receiver");
		createDarkTooltip("ob_core:transmitter", "tooltip.transmitter_line2");
		createDarkTooltip("ob_core:transmitter", "tooltip.transmitter_line1");
		createTooltip("ob_core:transmitter", "tooltip.signal_level_source");
		createTooltip("ob_core:transmitter", "tooltip.energy_conductor");
		// Other
		createTooltip("ob_core:mysterious_box", "tooltip.box");
		// Tools and Weapons
		createStatsTooltip("minecraft:iron_sword", "tooltip.thing.pick");
		
		// The listener is added only after the map is filled, and tooltip events before init get
		// no extra lines.
		MinecraftForge.EVENT_BUS.addListener(TooltipSystem::insertTooltips);
	}
	
	/**
	 * Looks up by the item's registry name alone, so every stack of one item gets the same lines
	 * whatever its count or NBT. An id with no entries yields an empty collection, and nothing is
	 * added.
	 */
	private static void insertTooltips(ItemTooltipEvent event) {
		final ItemStack stack = event.getItemStack();
		Collection<BiConsumer<ItemStack, List<Component>>> tooltipEntries = TOOLTIPS.get(stack.m_41720_().getRegistryName());
		if (tooltipEntries != null && !tooltipEntries.isEmpty()) {
			List<Component> itemTooltips = event.getToolTip();
			for (BiConsumer<ItemStack, List<Component>> entry : tooltipEntries) {
				entry.accept(stack, itemTooltips);
			}
		}
	}
	
	/**
	 * One translatable component is built here and reused for every display of this id. Inserting
	 * at index 1 expects the item name at index 0, and on an empty list it throws.
	 */
	private static void createTooltip(String id, String tooltip) {
		Component text = new TranslatableComponent(tooltip);
		createTooltip(id, (stack, tooltips) -> tooltips.add(1, text));
	}
	
	/**
	 * The tooltip.stick_dark prefix and the line are resolved to strings on each display and
	 * joined into one literal component. They follow the current language, but keep no style from
	 * the component objects.
	 */
	private static void createDarkTooltip(String id, String tooltip) {
		Component text = new TranslatableComponent(tooltip);
		createTooltip(id, (stack, tooltips) -> {
			tooltips.add(1, new TextComponent(
					new TranslatableComponent("tooltip.stick_dark").getString() +
					text.getString()));
		});
	}
	
	/**
	 * Adds the translated tooltip.durability text at index 1 on every display of the item.
	 */
	private static void createStatsTooltip(String id, String tooltip) {
		createTooltip(id, (stack, tooltips) -> {
			tooltips.add(1, new TextComponent(
					new TranslatableComponent("tooltip.durability").getString()));
		});
	}
	
	/**
	 * Stores the callback only when the id's namespace belongs to a loaded mod. The id is parsed
	 * once for the check and again for the key, and a malformed id throws from the
	 * ResourceLocation constructor during init.
	 */
	private static void createTooltip(String id, BiConsumer<ItemStack, List<Component>> tooltip) {
		ResourceLocation itemId = new ResourceLocation(id);
		if (ModList.get().isLoaded(itemId.m_135827_())) {
			TOOLTIPS.put(new ResourceLocation(id), tooltip);
		}
	}
}
