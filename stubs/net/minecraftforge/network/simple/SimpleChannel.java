// Stand-in for Forge's SimpleChannel, through bytes.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SimpleChannel {
	private final Map<Integer, MessageBuilder> byId = new HashMap<>();
	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection d) { return new MessageBuilder<>(type, id); }

	// Encodes, decodes and handles the message at once and ignores direction; Forge sends it over
	// the connection and handles it on the receiving side.
	public <M> void send(PacketDistributor.PacketTarget t, M message) {
		var buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
		for (var b : byId.values()) if (b.type == message.getClass()) b.encoder.accept(message, buf.m_130130_(b.id));
		var got = byId.get(buf.m_130242_());
		got.consumer.accept(got.decoder.apply(buf), (Supplier) () -> new NetworkEvent.Context(t.connection()));
	}

	public class MessageBuilder<M> {
		Class<M> type;
		int id;
		BiConsumer encoder, consumer;
		Function decoder;
		MessageBuilder(Class<M> t, int i) { type = t; id = i; }
		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> e) { encoder = e; return this; }
		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> d) { decoder = d; return this; }
		public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> c) { consumer = c; return this; }
		public void add() { byId.put(id, this); }
	}
}
