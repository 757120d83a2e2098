// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

/**
 * Varints and strings are read with no length limit here, unlike Minecraft, which throws on
 * overlong ones.
 */
public class FriendlyByteBuf {
	private final ByteBuf b;
	public FriendlyByteBuf(ByteBuf b) { this.b = b; }
	public FriendlyByteBuf writeByte(int v) { b.writeByte(v); return this; }
	public byte readByte() { return b.readByte(); }

	public FriendlyByteBuf m_130130_(int v) {
		for (; (v & ~0x7F) != 0; v >>>= 7) b.writeByte(v & 0x7F | 0x80);
		b.writeByte(v);
		return this;
	}

	public int m_130242_() {
		int v = 0, s = 0, x;
		for (; (x = b.readByte()) < 0; s += 7) v |= (x & 0x7F) << s;
		return v | x << s;
	}

	// Packs x and z in 26 bits each and y in 12, as the game does.
	public FriendlyByteBuf m_130064_(BlockPos p) { b.writeLong(((long) p.m_123341_() & 0x3FFFFFF) << 38 | ((long) p.m_123343_() & 0x3FFFFFF) << 12 | p.m_123342_() & 0xFFF); return this; }
	public BlockPos m_130135_() { long l = b.readLong(); return new BlockPos((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }
	public FriendlyByteBuf m_130085_(ResourceLocation id) { byte[] s = id.toString().getBytes(UTF_8); m_130130_(s.length).b.writeBytes(s); return this; }
	public ResourceLocation m_130281_() { return new ResourceLocation(b.readCharSequence(m_130242_(), UTF_8).toString()); }
}
