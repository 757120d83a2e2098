// Stand-in for Forge's SimpleChannel: a message is encoded to bytes and decoded again on the integrated client before its handler runs.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final Supplier<String> version;
	private final Predicate<String> clientAccepted;
	private final Map<Integer, MessageBuilder<?>> byId = new HashMap<>();
	private final Map<Class<?>, MessageBuilder<?>> byType = new HashMap<>();

	public SimpleChannel(Supplier<String> version, Predicate<String> clientAccepted) {
		this.version = version;
		this.clientAccepted = clientAccepted;
	}

	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
		return new MessageBuilder<>(type, id);
	}

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		var sent = (MessageBuilder<M>) byType.get(message.getClass());
		var buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.m_130130_(sent.id);
		sent.encoder.accept(message, buf);
		if (FMLEnvironment.dist != Dist.CLIENT || !clientAccepted.test(version.get())) return;
		var received = (MessageBuilder<Object>) byId.get(buf.m_130242_());
		Object decoded = received.decoder.apply(buf);
		var context = new NetworkEvent.Context(target.connection());
		received.consumer.accept(decoded, () -> context);
	}

	public class MessageBuilder<M> {
		private final Class<M> type;
		private final int id;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		MessageBuilder(Class<M> type, int id) {
			this.type = type;
			this.id = id;
		}

		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }

		public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
			this.consumer = consumer;
			return this;
		}

		public void add() {
			byId.put(id, this);
			byType.put(type, this);
		}
	}
}
