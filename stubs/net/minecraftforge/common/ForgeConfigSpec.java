// Stand-in for Forge's ForgeConfigSpec, not Forge's code.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;
import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	@Override
	public boolean correct(CommentedConfig config) {
		boolean changed = false;
		for (ConfigValue<?> value : values) {
			Object stored = config.get(value.path);
			if (!value.isValid(stored)) {
				config.set(value.path, value.defaultValue);
				changed = true;
			}
			if (value.comment != null)
				config.setComment(value.path, value.comment);
		}
		return changed;
	}

	@Override
	public void acceptConfig(CommentedConfig config) {
		for (ConfigValue<?> value : values)
			value.config = config;
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;
		private boolean worldRestart;

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			// Popping with nothing pushed throws IndexOutOfBoundsException here, where Forge
			// throws IllegalArgumentException.
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public Builder worldRestart() {
			worldRestart = true;
			return this;
		}

		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
			List<String> fullPath = new ArrayList<>(currentPath);
			fullPath.add(path);
			DoubleValue value = new DoubleValue(fullPath, defaultValue, min, max, comment, worldRestart);
			values.add(value);
			comment = null;
			worldRestart = false;
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> {
		final List<String> path;
		final T defaultValue;
		final String comment;
		final boolean worldRestart;
		CommentedConfig config;

		ConfigValue(List<String> path, T defaultValue, String comment, boolean worldRestart) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.worldRestart = worldRestart;
		}

		boolean isValid(Object stored) {
			return stored != null && defaultValue.getClass().isInstance(stored);
		}

		@SuppressWarnings("unchecked")
		public T get() {
			if (config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return (T) config.get(path);
		}

		public void set(T value) {
			if (config == null)
				throw new IllegalStateException("Cannot set config value before config is loaded.");
			config.set(path, value);
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		private final double min;
		private final double max;

		DoubleValue(List<String> path, double defaultValue, double min, double max, String comment, boolean worldRestart) {
			super(path, defaultValue, (comment == null ? "" : comment + "\n") + "Range: " + min + " ~ " + max, worldRestart);
			this.min = min;
			this.max = max;
		}

		@Override
		boolean isValid(Object stored) {
			return stored instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max;
		}

		@Override
		public Double get() {
			if (config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return ((Number) config.get(path)).doubleValue();
		}
	}
}
