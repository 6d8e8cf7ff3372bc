// Stand-in for Minecraft's OreConfiguration, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.registries.ForgeRegistries;

public class OreConfiguration implements FeatureConfiguration {
	/** Reads {"targets": [{"target": {"predicate_type": id}, "state": {"Name": id}}], "size": n}. */
	public static final Codec<OreConfiguration> f_67837_ = input -> {
		JsonObject json = input.getAsJsonObject();
		List<TargetBlockState> targets = new ArrayList<>();
		for (JsonElement element : json.getAsJsonArray("targets")) {
			JsonObject target = element.getAsJsonObject();
			JsonElement test = target.get("target");
			RuleTest rule = Registry.f_122861_.m_7745_(new ResourceLocation(test.getAsJsonObject().get("predicate_type").getAsString())).codec().decode(test);
			// Only Name is read, giving the default state; Minecraft's codec also reads
			// Properties.
			BlockState state = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(target.getAsJsonObject("state").get("Name").getAsString())).m_49966_();
			targets.add(new TargetBlockState(rule, state));
		}
		// Size is not limited to 0 to 64 here, unlike Minecraft's codec.
		return new OreConfiguration(targets, json.get("size").getAsInt());
	};
	public final List<TargetBlockState> f_161005_;
	public final int f_67839_;

	/**
	 * No air-exposure discard chance here, unlike Minecraft.
	 */
	public OreConfiguration(List<TargetBlockState> targetStates, int size) {
		this.f_161005_ = List.copyOf(targetStates);
		this.f_67839_ = size;
	}

	public OreConfiguration(RuleTest target, BlockState state, int size) {
		this(List.of(new TargetBlockState(target, state)), size);
	}

	/** A state to place and the rule test for the blocks it may replace. */
	public static class TargetBlockState {
		public final RuleTest f_161032_;
		public final BlockState f_161033_;

		public TargetBlockState(RuleTest target, BlockState state) {
			this.f_161032_ = target;
			this.f_161033_ = state;
		}
	}
}
