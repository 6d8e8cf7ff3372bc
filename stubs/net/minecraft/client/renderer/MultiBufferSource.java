// Stand-in for Minecraft's MultiBufferSource, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	static MultiBufferSource.BufferSource m_109898_(BufferBuilder builder) {
		return new BufferSource(builder);
	}

	VertexConsumer m_6299_(RenderType renderType);

	/** Hands out its one BufferBuilder, begun with the requested render type, as the game's immediate source does. */
	class BufferSource implements MultiBufferSource {
		protected final BufferBuilder f_109904_;

		protected BufferSource(BufferBuilder builder) {
			f_109904_ = builder;
		}

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			f_109904_.begin(renderType);
			return f_109904_;
		}
	}
}
