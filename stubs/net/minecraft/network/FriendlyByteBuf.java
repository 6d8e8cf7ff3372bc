// Stand-in for Minecraft's FriendlyByteBuf, not the game's code: a netty buffer over the given one,
// with compound tags written as typed name/value entries.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	/**
	 * This stub writes the position as three ints, where Minecraft packs it into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * The length prefix here is a plain int with no limit, where Minecraft writes a VarInt and
	 * enforces a maximum length.
	 */
	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		byte[] bytes = new byte[readInt()];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		writeBoolean(tag != null);
		if (tag != null) {
			writeInt(tag.m_128431_().size());
			for (String key : tag.m_128431_()) {
				m_130070_(key);
				Object value = tag.rawValue(key);
				if (value instanceof CompoundTag nested) {
					writeByte(10);
					m_130079_(nested);
				} else if (value instanceof Double d) {
					writeByte(6);
					writeDouble(d);
				} else if (value instanceof Integer i) {
					writeByte(3);
					writeInt(i);
				} else if (value instanceof Byte b) {
					writeByte(1);
					writeByte(b);
				} else if (value instanceof String s) {
					writeByte(8);
					m_130070_(s);
				} else
					throw new IllegalArgumentException("Cannot write tag value " + value);
			}
		}
		return this;
	}

	@Nullable
	public CompoundTag m_130260_() {
		if (!readBoolean())
			return null;
		CompoundTag tag = new CompoundTag();
		int size = readInt();
		for (int i = 0; i < size; i++) {
			String key = m_130277_();
			switch (readByte()) {
				case 10 -> tag.m_128365_(key, m_130260_());
				case 6 -> tag.m_128347_(key, readDouble());
				case 3 -> tag.m_128405_(key, readInt());
				case 1 -> tag.m_128379_(key, readByte() != 0);
				case 8 -> tag.m_128359_(key, m_130277_());
				default -> throw new IllegalStateException("Unknown tag type");
			}
		}
		return tag;
	}
}
