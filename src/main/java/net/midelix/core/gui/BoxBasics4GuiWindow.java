/*
 * Client-only container screen that draws a wide panel, one centre texture with three panels
 * stacked on each side, and adds two buttons below it. The constructor copies the world, block
 * position and player from the container, and the button callbacks capture that x, y, z. Each
 * press sends a ButtonPressedMessage to the server and also runs BoxBasics4Gui.handleButtonAction
 * on the client, with the same index and coordinates. func_231158_b_ sets func_197967_a(true) on
 * field_195559_v, and func_231164_f_ sets it back to false.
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
public class BoxBasics4GuiWindow extends ContainerScreen<BoxBasics4Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map instance as BoxBasics4Gui.guistate, not a copy, so both names see the
	 * same entries.
	 */
	private final static HashMap guistate = BoxBasics4Gui.guistate;
	public BoxBasics4GuiWindow(BoxBasics4Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 380 covers every texture drawn below, from offset 5 to 286 + 88 = 374. 180 is the height
		// of boxbasics4.png.
		this.field_146999_f = 380;
		this.field_147000_g = 180;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters because later drawing covers earlier drawing: func_230446_a_ goes down
		// first, then the superclass output, then func_230459_a_ on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white so the textures draw untinted. Blending is enabled
		// so their alpha is honoured.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/boxbasics4.png"));
		// The centre panel is 190 by 180 at offset 94. That leaves room for the 88-wide side
		// panels at 5 (5 + 88 = 93) and at 286 (94 + 190 = 284, then a 2-pixel gap).
		func_238463_a_(ms, this.field_147003_i + 94, this.field_147009_r + 0, 0, 0, 190, 180, 190, 180);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_right.png"));
		// The right column steps down 67 per panel (66 tall plus a 1-pixel gap), giving 0, 67 and
		// 134. The last panel ends at 200, which is 20 below the 180 height.
		func_238463_a_(ms, this.field_147003_i + 286, this.field_147009_r + 0, 0, 0, 88, 66, 88, 66);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_right.png"));
		func_238463_a_(ms, this.field_147003_i + 286, this.field_147009_r + 67, 0, 0, 88, 66, 88, 66);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_right.png"));
		func_238463_a_(ms, this.field_147003_i + 286, this.field_147009_r + 134, 0, 0, 88, 66, 88, 66);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_left.png"));
		// The left column uses the same three y offsets as the right column, at x offset 5.
		func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 0, 0, 0, 88, 66, 88, 66);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_left.png"));
		func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 67, 0, 0, 88, 66, 88, 66);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/recipe_left.png"));
		func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 134, 0, 0, 88, 66, 88, 66);

		// Blending is switched off again so the state enabled at the top does not carry into later
		// drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true here keeps the key from also reaching the superclass handler below.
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
		// This undoes the true set in func_231158_b_, after the superclass has done its own work.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// It is paired with the false set in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// This button is index 0. The y offset of 182 places the row just below the 180-high
		// panel. The message tells the server and the direct call acts locally, so both sides
		// handle the press with the same index and coordinates.
		this.func_230480_a_(new Button(this.field_147003_i + 168, this.field_147009_r + 182, 45, 20, new StringTextComponent("Home"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxBasics4Gui.ButtonPressedMessage(0, x, y, z));
			BoxBasics4Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		// This button is index 1 and sits left of Home: 106 + 60 = 166, two pixels before Home
		// starts at 168.
		this.func_230480_a_(new Button(this.field_147003_i + 106, this.field_147009_r + 182, 60, 20, new StringTextComponent("Page 3"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new BoxBasics4Gui.ButtonPressedMessage(1, x, y, z));
			BoxBasics4Gui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
