// Stand-in for Minecraft's InventoryMenu, not the game's code.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new CraftingContainer(this, 2, 2);

	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		// Ignores its arguments; Minecraft's adds the player's slots.
		super(null, 0);
	}

	public CraftingContainer m_39730_() {
		return craftSlots;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
