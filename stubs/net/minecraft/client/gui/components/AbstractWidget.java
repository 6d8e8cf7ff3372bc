// Stand-in for Minecraft's AbstractWidget, not the game's code: position, size, message, and a click
// with the left button inside it; drawing records the two halves of the button sprite (the label
// text is not recorded).
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener, NarratableEntry {
	public static final ResourceLocation f_93617_ = new ResourceLocation("textures/gui/widgets.png");
	protected int f_93618_;
	protected int f_93619_;
	public int f_93620_;
	public int f_93621_;
	private Component message;
	public boolean f_93623_ = true;
	public boolean f_93624_ = true;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		f_93620_ = x;
		f_93621_ = y;
		f_93618_ = width;
		f_93619_ = height;
		this.message = message;
	}

	public Component m_6035_() {
		return message;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		if (f_93624_)
			m_6303_(poseStack, mouseX, mouseY, partialTick);
	}

	public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		// Only hovering picks the highlighted row here, while the game's widget also highlights a
		// focused widget and tints with its alpha instead of full opacity.
		int image = !f_93623_ ? 0 : m_5953_(mouseX, mouseY) ? 2 : 1;
		RenderSystem.m_157456_(0, f_93617_);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		m_93228_(poseStack, f_93620_, f_93621_, 0, 46 + image * 20, f_93618_ / 2, f_93619_);
		m_93228_(poseStack, f_93620_ + f_93618_ / 2, f_93621_, 200 - f_93618_ / 2, 46 + image * 20, f_93618_ / 2, f_93619_);
	}

	@Override
	public boolean m_5953_(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (button != 0 || !m_5953_(mouseX, mouseY))
			return false;
		// No click sound is played here, unlike the game's widget.
		m_5716_(mouseX, mouseY);
		return true;
	}

	public void m_5716_(double mouseX, double mouseY) {
	}
}
