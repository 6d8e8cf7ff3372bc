// Stand-in for Minecraft's AxeItem, not the game's code.
package net.minecraft.world.item;

/**
 * No log stripping on use, unlike Minecraft's axe.
 */
public class AxeItem extends DiggerItem {
	public AxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
		super(attackDamageModifier, attackSpeedModifier, tier, properties);
	}
}
