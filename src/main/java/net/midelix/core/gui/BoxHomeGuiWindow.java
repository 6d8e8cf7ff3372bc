/*
 * Client-only container screen that shows a main panel with a side panel to its right, plus six
 * buttons. The constructor copies world, position and player from the container, and every button
 * callback uses that captured x, y, z. A press sends a BoxHomeGui.ButtonPressedMessage to the
 * server and also calls BoxHomeGui.handleButtonAction locally, with the button's index from 0 to
 * 5. func_197967_a on field_195559_v is set to true in func_231158_b_ and reset to false in
 * func_231164_f_.
 */
package net.midelix.core.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.midelix.core.ObCoreMod;

@OnlyIn(Dist.CLIENT)
public class BoxHomeGuiWindow extends ContainerScreen<BoxHomeGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map instance as BoxHomeGui.guistate, so entries are shared rather than
	 * copied.
	 */
	private final static HashMap guistate = BoxHomeGui.guistate;
	public BoxHomeGuiWindow(BoxHomeGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 210 is the height of boxhome.png. Both textures are drawn from y offset -11, so they
		// span -11 to 199.
		this.field_146999_f = 380;
		this.field_147000_g = 210;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Later calls draw over earlier ones: func_230446_a_ first, then the superclass, then
		// func_230459_a_ last.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/boxhome.png"));
		// The main panel is 190 by 210, drawn 11 pixels above the origin at x offset 94. It ends
		// at 284.
		func_238463_a_(ms, this.field_147003_i + 94, this.field_147009_r - 11, 0, 0, 190, 210, 190, 210);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/boxdonate.png"));
		// The side panel is 80 by 150, starting 2 pixels after the main panel (286) and ending at
		// 366.
		func_238463_a_(ms, this.field_147003_i + 286, this.field_147009_r - 11, 0, 0, 80, 150, 80, 150);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true here keeps the key from reaching the superclass handler.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This reverses the true set in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// It is turned back to false in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// There are four ">" buttons at x offset 238, spaced 25 apart (20 tall plus a 5-pixel gap)
		// at y 89, 114, 139 and 164, with indices 0 to 3 in that order. Each one notifies the
		// server and runs the same action locally.
		this.func_230480_a_(new Button(this.field_147003_i + 238, this.field_147009_r + 89, 30, 20, new StringTextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxHomeGui.ButtonPressedMessage(0, x, y, z));
			BoxHomeGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 238, this.field_147009_r + 114, 30, 20, new StringTextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxHomeGui.ButtonPressedMessage(1, x, y, z));
			BoxHomeGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 238, this.field_147009_r + 139, 30, 20, new StringTextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxHomeGui.ButtonPressedMessage(2, x, y, z));
			BoxHomeGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 238, this.field_147009_r + 164, 30, 20, new StringTextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxHomeGui.ButtonPressedMessage(3, x, y, z));
			BoxHomeGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// The two 67-wide buttons sit inside the side panel (292 + 67 = 359, before its end at
		// 366) at y 143 and 165, with indices 4 and 5.
		this.func_230480_a_(new Button(this.field_147003_i + 292, this.field_147009_r + 143, 67, 20, new StringTextComponent("Patreon"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxHomeGui.ButtonPressedMessage(4, x, y, z));
			BoxHomeGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 292, this.field_147009_r + 165, 67, 20, new StringTextComponent("Credits"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxHomeGui.ButtonPressedMessage(5, x, y, z));
			BoxHomeGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
