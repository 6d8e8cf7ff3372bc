// Stand-in for Minecraft's ArmorItem, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	protected final EquipmentSlot f_40377_;
	protected final ArmorMaterial f_40378_;
	private final int defense;

	public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
		super(properties.m_41499_(material.m_7366_(slot)));
		f_40378_ = material;
		f_40377_ = slot;
		defense = material.m_7365_(slot);
	}

	public EquipmentSlot m_40402_() {
		return f_40377_;
	}

	public ArmorMaterial m_40401_() {
		return f_40378_;
	}

	public int m_40404_() {
		return defense;
	}
}
