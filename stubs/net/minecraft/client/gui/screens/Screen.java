// Stand-in for Minecraft's Screen, not the game's code: it keeps its widgets, so a test can find a
// button and press or click it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen extends AbstractContainerEventHandler implements Widget {
	private final List<GuiEventListener> children = new ArrayList<>();
	private final List<Widget> renderables = new ArrayList<>();
	protected Minecraft f_96541_;
	public int f_96543_;
	public int f_96544_;

	/**
	 * Unlike the game's Screen, the title is dropped.
	 */
	protected Screen(Component title) {
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		for (Widget widget : renderables)
			widget.m_6305_(poseStack, mouseX, mouseY, partialTick);
	}

	/** Escape (key 256) closes the screen through onClose. */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// The game also moves focus on Tab and passes other keys to the focused widget.
		if (keyCode == 256 && m_6913_()) {
			m_7379_();
			return true;
		}
		return false;
	}

	public boolean m_6913_() {
		return true;
	}

	/** onClose: asks the client to close this screen. */
	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	protected <T extends GuiEventListener & Widget & NarratableEntry> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	protected void m_169413_() {
		renderables.clear();
		children.clear();
	}

	@Override
	public List<? extends GuiEventListener> m_6702_() {
		return children;
	}

	public static boolean m_96638_() {
		return Minecraft.m_91087_().f_91068_.isShiftDown();
	}

	/** Opens the screen at that size: its widgets are built again by init(). */
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = width;
		f_96544_ = height;
		m_169413_();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_96624_() {
	}

	/** removed: the screen was closed or replaced. */
	public void m_7861_() {
	}

	/** The game dims the world behind the screen with a plain fill here; fills are not recorded. */
	public void m_7333_(PoseStack poseStack) {
	}
}
