/*
 * A plain item, distinguished only by the properties TAB_OB_ESSENTIALS, 64 and Rarity.COMMON in
 * its constructor.
 */
package net.midelix.core.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.midelix.core.init.ObCoreModTabs;

public class PlatinumRawItem extends Item {
	public PlatinumRawItem() {
		super(new Item.Properties().m_41491_(ObCoreModTabs.TAB_OB_ESSENTIALS).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
