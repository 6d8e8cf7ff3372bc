/*
 * Client-side screen for ManualHomeMenu that draws three fixed images and seven buttons, all
 * placed relative to f_97735_ and f_97736_. The constructor copies the menu's world, position and
 * entity. Each button uses that position and entity twice: once in a ManualHomeButtonMessage sent
 * through ObCoreMod.PACKET_HANDLER, and once in a direct local call to
 * ManualHomeButtonMessage.handleButtonAction. m_7856_ passes true to m_90926_ on f_91068_ and
 * m_7379_ passes false, so the two calls set and reset the same setting.
 */
package net.midelix.core.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.components.Button;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.midelix.core.ObCoreMod;
import net.midelix.core.network.ManualHomeButtonMessage;
import net.midelix.core.world.inventory.ManualHomeMenu;

@OnlyIn(Dist.CLIENT)
public class ManualHomeGuiWindow extends AbstractContainerScreen<ManualHomeMenu> {

	private Level world;
	private int x, y, z;
	private Player entity;

	/**
	 * Holds the same map object as ManualHomeMenu.guistate, not a copy, so changes made through
	 * either name are seen by both.
	 */
	private static final HashMap guistate = ManualHomeMenu.guistate;

	public ManualHomeGuiWindow(ManualHomeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Because these are copied from the menu, each button reports the menu's own x, y, z and
		// entity rather than anything the screen works out itself.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 334 by 236 covers the images drawn in m_7286_: the main image ends at 150 + 182 = 332
		// across, and the bottom image ends at 201 + 34 = 235 down.
		this.f_97726_ = 334;
		this.f_97727_ = 236;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ call sets the image for the m_93133_ call right after it; the lore image
		// starts at offset 0 and ends at 147, leaving a 3-unit gap before the main image at 150.
		RenderSystem.m_157456_(0, new ResourceLocation("ob_core:textures/manual_main.png"));
		this.m_93133_(ms, this.f_97735_ + 150, this.f_97736_ + 1,
				0, 0, 182, 196, 182, 196);

		RenderSystem.m_157456_(0, new ResourceLocation("ob_core:textures/manual_lore.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 1,
				0, 0, 147, 196, 147, 196);

		RenderSystem.m_157456_(0, new ResourceLocation("ob_core:textures/manual_patreon.png"));
		this.m_93133_(ms, this.f_97735_ + 45, this.f_97736_ + 201,
				0, 0, 241, 34, 241, 34);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player held by f_96541_ and returns true, so the
		// superclass never sees that key; every other key falls through to it.
		if (key == 256) {
			f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets back to false what m_7856_ set to true, reached here through the static
		// Minecraft.m_91087_ instance rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons are created again each time this method runs. Their positions are offsets from
		// f_97735_ and f_97736_.
		this.m_142416_(new Button(this.f_97735_ + 14,
				this.f_97736_ + 165, 57, 20,
				new TextComponent("About"), e -> {
			// Every button sends its id to the server and also runs the same action locally. Ids 0
			// to 6 must match what ManualHomeButtonMessage.handleButtonAction expects.
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(0, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 75,
				this.f_97736_ + 165, 57, 20,
				new TextComponent("Credits"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(1, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// Ids 2, 3 and 4 share the ">" label and row 111, spaced 55 apart at 190, 245 and 300;
		// only the id they send tells them apart.
		this.m_142416_(new Button(this.f_97735_ + 190,
				this.f_97736_ + 111, 18, 20,
				new TextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(2, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 245,
				this.f_97736_ + 111, 18, 20,
				new TextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(3, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 300,
				this.f_97736_ + 111, 18, 20,
				new TextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(4, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 279,
				this.f_97736_ + 160, 37, 20,
				new TextComponent("Wiki"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(5, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		// This button spans 229 to 279 across and 208 to 228 down, inside the bottom image drawn
		// at 45, 201 with size 241 by 34.
		this.m_142416_(new Button(this.f_97735_ + 229,
				this.f_97736_ + 208, 50, 20,
				new TextComponent("Patreon"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(6, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
