/*
 * Client-only container screen that draws one 190 by 180 panel with a row of three buttons beneath
 * it. The constructor takes the world, position and player from the container, and the button
 * callbacks reuse that x, y, z. Each press sends a BoxMods1Gui.ButtonPressedMessage to the server
 * and runs BoxMods1Gui.handleButtonAction on the client with the same index. func_231158_b_ sets
 * func_197967_a(true) on field_195559_v, and func_231164_f_ resets it to false.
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
public class BoxMods1GuiWindow extends ContainerScreen<BoxMods1Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This shares the same map object as BoxMods1Gui.guistate.
	 */
	private final static HashMap guistate = BoxMods1Gui.guistate;
	public BoxMods1GuiWindow(BoxMods1Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 190 by 180 matches the single texture, which is drawn right at the origin.
		this.field_146999_f = 190;
		this.field_147000_g = 180;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawing order: func_230446_a_ underneath, then the superclass, then func_230459_a_ on
		// top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// This sets an untinted, opaque colour and enables blending so the texture's alpha
		// applies. Blending is disabled again after the draw.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/boxmods1.png"));
		func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 190, 180, 190, 180);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true here stops the key from reaching the superclass handler.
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
		// This undoes the true set in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// It is reset to false in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// The buttons form a row at y 182, just below the 180-high panel, with indices 0, 1, 2
		// from left to right. Home spans 39 to 84, and Download begins at 85.
		this.func_230480_a_(new Button(this.field_147003_i + 39, this.field_147009_r + 182, 45, 20, new StringTextComponent("Home"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxMods1Gui.ButtonPressedMessage(0, x, y, z));
			BoxMods1Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 85, this.field_147009_r + 182, 67, 20, new StringTextComponent("Download"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxMods1Gui.ButtonPressedMessage(1, x, y, z));
			BoxMods1Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		// This is index 2. It starts one pixel after Download ends (85 + 67 = 152) and ends at
		// 183, inside the 190 width.
		this.func_230480_a_(new Button(this.field_147003_i + 153, this.field_147009_r + 182, 30, 20, new StringTextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxMods1Gui.ButtonPressedMessage(2, x, y, z));
			BoxMods1Gui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
