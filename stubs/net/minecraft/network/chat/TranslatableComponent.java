// Stand-in for Minecraft's TranslatableComponent, not the game's code.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class TranslatableComponent extends BaseComponent {
	private final String key;
	private final Object[] args;

	public TranslatableComponent(String key) {
		this(key, new Object[0]);
	}

	public TranslatableComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		String format = Language.m_128107_().m_6834_(key);
		Object[] plain = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			plain[i] = args[i] instanceof Component c ? c.getString() : args[i];
		// Minecraft parses %s itself and falls back to the key on a bad pattern.
		return plain.length == 0 ? format : String.format(format, plain);
	}
}
