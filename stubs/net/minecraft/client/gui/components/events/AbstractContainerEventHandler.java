// Stand-in for Minecraft's AbstractContainerEventHandler, not the game's code: a click goes to the
// first child that takes it.
package net.minecraft.client.gui.components.events;

import java.util.List;

import net.minecraft.client.gui.GuiComponent;

public abstract class AbstractContainerEventHandler extends GuiComponent implements GuiEventListener {
	public abstract List<? extends GuiEventListener> m_6702_();

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Unlike the game, a click here sets no focus or dragging.
		for (GuiEventListener child : m_6702_())
			if (child.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}
}
