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

/**
 * Client-only screen. The world, block position and player are read once from the container and
 * reused by every button.
 */
@OnlyIn(Dist.CLIENT)
public class ManualHomeGuiWindow extends ContainerScreen<ManualHomeGui.GuiContainerMod> {

	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Holds the same map object as ManualHomeGui.guistate, not a copy, so changes made through
	 * either name are seen by both.
	 */
	private static final HashMap guistate = ManualHomeGui.guistate;

	public ManualHomeGuiWindow(ManualHomeGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The three backgrounds below stay within these bounds: 150 + 182 = 332 ≤ 334, and 201 +
		// 34 = 235 ≤ 236.
		this.field_146999_f = 334;
		this.field_147000_g = 236;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		// Blending stays on for all three textures and is turned off again after the last one, so
		// later drawing does not inherit it.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/manual_main.png"));
		this.func_238463_a_(ms, this.field_147003_i + 150, this.field_147009_r + 1,
				0, 0, 182, 196, 182, 196);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/manual_lore.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 1,
				0, 0, 147, 196, 147, 196);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ob_core:textures/manual_patreon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 45, this.field_147009_r + 201,
				0, 0, 241, 34, 241, 34);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 is handled here and returns true, so the superclass never receives it.
		if (key == 256) {
			field_230706_i_.field_71439_g.func_71053_j();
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
		// Sets back to false the flag that is set to true when the buttons are built.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are created again each time this method runs. Their positions are offsets from
		// field_147003_i and field_147009_r.
		this.func_230480_a_(new Button(this.field_147003_i + 14,
				this.field_147009_r + 165, 57, 20,
				new StringTextComponent("About"), e -> {
			// Every button sends its id to the server and also runs the same action locally. Ids 0
			// to 6 must match what ManualHomeGui.handleButtonAction expects.
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeGui.ButtonPressedMessage(0, x, y, z));
			ManualHomeGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 75,
				this.field_147009_r + 165, 57, 20,
				new StringTextComponent("Credits"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeGui.ButtonPressedMessage(1, x, y, z));
			ManualHomeGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// The three ">" buttons differ only by id and x offset, which are 190, 245 and 300, 55
		// apart.
		this.func_230480_a_(new Button(this.field_147003_i + 190,
				this.field_147009_r + 111, 18, 20,
				new StringTextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeGui.ButtonPressedMessage(2, x, y, z));
			ManualHomeGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 245,
				this.field_147009_r + 111, 18, 20,
				new StringTextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeGui.ButtonPressedMessage(3, x, y, z));
			ManualHomeGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 300,
				this.field_147009_r + 111, 18, 20,
				new StringTextComponent(">"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeGui.ButtonPressedMessage(4, x, y, z));
			ManualHomeGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 279,
				this.field_147009_r + 160, 37, 20,
				new StringTextComponent("Wiki"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeGui.ButtonPressedMessage(5, x, y, z));
			ManualHomeGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 229,
				this.field_147009_r + 208, 50, 20,
				new StringTextComponent("Patreon"), e -> {
			ObCoreMod.PACKET_HANDLER.sendToServer(new ManualHomeGui.ButtonPressedMessage(6, x, y, z));
			ManualHomeGui.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
