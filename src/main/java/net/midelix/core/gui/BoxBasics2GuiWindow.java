/*
 * Client screen for BoxBasics2Gui's container, 380 by 180 pixels, that draws a background image
 * with three recipe panels to its right and two to its left, and offers three buttons. Position
 * and player are taken from the container so the button callbacks can report them. Each button
 * sends a ButtonPressedMessage to the server and calls BoxBasics2Gui.handleButtonAction locally
 * with the same id. The flag on field_195559_v is set true at init and false on close.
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
public class BoxBasics2GuiWindow extends ContainerScreen<BoxBasics2Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = BoxBasics2Gui.guistate;

	public BoxBasics2GuiWindow(BoxBasics2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Offsets below start at the inherited origin fields. The left panels at +5 span 5 to 93,
		// the background at +94 spans 94 to 284, and the right panels at +286 span 286 to 374.
		this.field_146999_f = 380;
		this.field_147000_g = 180;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws beneath the container contents and the call after draws over
		// them, so swapping them changes what lies on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled for these draws, then disabled
		// at the end so later drawing does not inherit it.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/boxbasics2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 94, this.field_147009_r + 0, 0, 0, 190, 180, 190, 180);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_right.png"));
		// Panels on each side step down by 67, one more than their 66 height, giving tops at 0, 67
		// and 134 with a one-pixel gap between each.
		this.func_238463_a_(ms, this.field_147003_i + 286, this.field_147009_r + 0, 0, 0, 88, 66, 88, 66);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_right.png"));
		this.func_238463_a_(ms, this.field_147003_i + 286, this.field_147009_r + 67, 0, 0, 88, 66, 88, 66);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_right.png"));
		this.func_238463_a_(ms, this.field_147003_i + 286, this.field_147009_r + 134, 0, 0, 88, 66, 88, 66);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_left.png"));
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 0, 0, 0, 88, 66, 88, 66);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_left.png"));
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 67, 0, 0, 88, 66, 88, 66);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here by the call on the client player; every other key falls
		// through to super.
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
		// Resets the flag that func_231158_b_ set to true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Left to right, the buttons cover 106 to 166 (Page 1, id 2), 168 to 213 (Home, id 1) and
		// 214 to 274 (Page 3, id 0), all at +182 below the 180 height.
		this.func_230480_a_(new Button(this.field_147003_i + 214, this.field_147009_r + 182, 60, 20, new StringTextComponent("Page 3"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxBasics2Gui.ButtonPressedMessage(0, x, y, z));
			BoxBasics2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 168, this.field_147009_r + 182, 45, 20, new StringTextComponent("Home"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxBasics2Gui.ButtonPressedMessage(1, x, y, z));
			BoxBasics2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 106, this.field_147009_r + 182, 60, 20, new StringTextComponent("Page 1"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxBasics2Gui.ButtonPressedMessage(2, x, y, z));
			BoxBasics2Gui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
