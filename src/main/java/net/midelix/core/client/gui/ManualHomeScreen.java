/*
 * Client screen for the manual's home page. It draws three textures and adds seven buttons, all at
 * offsets from f_97735_ and f_97736_. Each button sends a ManualHomeButtonMessage to the server,
 * carrying its index from 0 to 6 and the menu's x, y, z. It then calls handleButtonAction locally
 * with the same values, so both the server and this client act on the press. Opening the screen
 * calls m_90926_ with true and closing it calls m_90926_ with false.
 */
package net.midelix.core.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.midelix.core.ObCoreMod;
import net.midelix.core.network.ManualHomeButtonMessage;
import net.midelix.core.world.inventory.ManualHomeMenu;

public class ManualHomeScreen extends AbstractContainerScreen<ManualHomeMenu>
{
	/**
	 * The same static map object held by ManualHomeMenu, shared between the menu and every screen
	 * instance.
	 */
	private final static HashMap<String, Object> guistate = ManualHomeMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	
	public ManualHomeScreen(ManualHomeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 334 by 236 fits the drawn layout: the main image starts at x 150 and uses 182, ending at
		// 332, and the bottom strip starts at y 201 and uses 34, ending at 235.
		this.f_97726_ = 334;
		this.f_97727_ = 236;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each image is bound to slot 0 before its draw call, so the order of bind and draw must
		// stay paired.
		RenderSystem.m_157456_(0, new ResourceLocation("ob_core:textures/manual_main.png"));
		this.m_93133_(ms, this.f_97735_ + 150, this.f_97736_ + 1, 0, 0, 182, 196, 182, 196);
		RenderSystem.m_157456_(0, new ResourceLocation("ob_core:textures/manual_lore.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 1, 0, 0, 147, 196, 147, 196);
		RenderSystem.m_157456_(0, new ResourceLocation("ob_core:textures/manual_patreon.png"));
		this.m_93133_(ms, this.f_97735_ + 45, this.f_97736_ + 201, 0, 0, 241, 34, 241, 34);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_, so the setting lasts only while this
		// screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The index passed in the message is the only thing that tells the buttons apart. Indices
		// 2 to 4 are the three ">" buttons at x 190, 245 and 300 on row 111, so changing an index
		// changes which action runs.
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 165, 57, 20, new TextComponent("About"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(0, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 75, this.f_97736_ + 165, 57, 20, new TextComponent("Credits"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(1, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 190, this.f_97736_ + 111, 18, 20, new TextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(2, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 245, this.f_97736_ + 111, 18, 20, new TextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(3, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 300, this.f_97736_ + 111, 18, 20, new TextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(4, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 279, this.f_97736_ + 160, 37, 20, new TextComponent("Wiki"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(5, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 229, this.f_97736_ + 208, 50, 20, new TextComponent("Patreon"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeButtonMessage(6, x, y, z));
			ManualHomeButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
