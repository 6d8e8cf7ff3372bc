/*
 * Client screen for BoxBasics1Gui's container, 380 by 180 pixels, that draws a background image
 * with two recipe panels beside it and offers two buttons. The constructor copies the position and
 * the player from the container so the button callbacks can report them. Each button sends a
 * ButtonPressedMessage to the server and also calls BoxBasics1Gui.handleButtonAction locally with
 * the same id and coordinates. A flag on field_195559_v is set true at init and false on close.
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
public class BoxBasics1GuiWindow extends ContainerScreen<BoxBasics1Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = BoxBasics1Gui.guistate;

	public BoxBasics1GuiWindow(BoxBasics1Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Draw offsets below start at the inherited origin fields. With this size, the background
		// at +94 covers 94 to 284 and the panels at +286 cover 286 to 374, inside the 380 width.
		this.field_146999_f = 380;
		this.field_147000_g = 180;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order sets the layering: the call before super draws beneath the container contents, and
		// the call after draws over them.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled before drawing, then disabled at
		// the end so later drawing does not inherit it.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/boxbasics1.png"));
		this.func_238463_a_(ms, this.field_147003_i + 94, this.field_147009_r + 0, 0, 0, 190, 180, 190, 180);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_right.png"));
		// The panels step down by 67, one more than their 66 height, so the second starts one
		// pixel below where the first ends.
		this.func_238463_a_(ms, this.field_147003_i + 286, this.field_147009_r + 0, 0, 0, 88, 66, 88, 66);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_right.png"));
		this.func_238463_a_(ms, this.field_147003_i + 286, this.field_147009_r + 67, 0, 0, 88, 66, 88, 66);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here by the call on the client player and returns true; every
		// other key falls through to super.
		if (key == 256) {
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
		// Undoes the flag that func_231158_b_ set to true, after super has run.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons sit at +182, just under the 180 height. Page 2 has id 0 and Home has id 1, and
		// each id goes into both the packet and the local call.
		this.func_230480_a_(new Button(this.field_147003_i + 214, this.field_147009_r + 182, 60, 20, new StringTextComponent("Page 2"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxBasics1Gui.ButtonPressedMessage(0, x, y, z));
			BoxBasics1Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 168, this.field_147009_r + 182, 45, 20, new StringTextComponent("Home"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxBasics1Gui.ButtonPressedMessage(1, x, y, z));
			BoxBasics1Gui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
