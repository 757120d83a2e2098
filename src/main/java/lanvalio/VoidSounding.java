/*
 * Scans a cube of blocks around a clicked point on the server and sends the results to one client
 * over a private network channel. send runs scan on the player's level, wraps the marks with the
 * level identifier, center and radius in a Packet, and sends it to that player only. register must
 * run before any send so that the channel knows the Packet type. Packet.encode and Packet.decode
 * must keep the same field order.
 */
package lanvalio;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import tc4revival.research.ScanTargetResolver;

import lanvalio.client.SoundingVeins;

/** Scans the blocks around a point and sends the resulting sounding marks to the player's client. */
public final class VoidSounding
{
	public static final int SOUNDING_II_RADIUS = 12;
	/**
	 * Caps the marks per scan and per decoded packet. At SOUNDING_II_RADIUS the cube has 25 × 25 ×
	 * 25 = 15625 cells, so a full scan stays under this cap.
	 */
	private static final int MAX_MARKS = 16384;
	private static final String PROTOCOL = "1";
	/**
	 * Client and server each accept only a peer whose channel version equals PROTOCOL.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			ThaumicAdditions.id("main"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);
	private static boolean registered;

	private VoidSounding() {}

	/**
	 * The flag is checked under the class lock, so repeat calls do nothing and the message with id
	 * 0 is added only once.
	 */
	public static synchronized void register()
	{
		if (registered) return;
		registered = true;
		CHANNEL.messageBuilder(Packet.class, 0, NetworkDirection.PLAY_TO_CLIENT)
				.encoder(Packet::encode).decoder(Packet::decode).consumerMainThread(Packet::handle).add();
	}

	public static void send(ServerPlayer player, BlockPos center)
	{
		var level = player.m_284548_();
		// The scan runs synchronously on the calling thread, before the packet is built.
		var marks = scan(level, center, SOUNDING_II_RADIUS);
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
				new Packet(level.m_46472_().m_135782_(), center, SOUNDING_II_RADIUS, marks));
	}

	/** Collects lava, water and ore marks in a cube around center; stops once MAX_MARKS are found. */
	public static List<Mark> scan(ServerLevel level, BlockPos center, int radius)
	{
		var marks = new ArrayList<Mark>();
		for (int x = -radius; x <= radius; x++)
		for (int y = -radius; y <= radius; y++)
		for (int z = -radius; z <= radius; z++)
		{
			// Checked before each cell, so the returned list never holds more than MAX_MARKS.
			if (marks.size() >= MAX_MARKS) return List.copyOf(marks);
			var pos = center.m_7918_(x, y, z);
			// Cells that fail either level check are skipped without reading their state.
			if (level.m_151570_(pos) || !level.m_46805_(pos)) continue;
			var state = level.m_8055_(pos);
			if (state.m_60795_() || state.m_60713_(Blocks.f_50752_)) continue;
			// A value of -1 means no mark. The fluid checks run before the ore check, so an ore
			// block carrying fluid is marked as that fluid.
			int value = -1;
			if (state.m_60819_().m_205070_(FluidTags.f_13132_)) value = -10;
			else if (state.m_60819_().m_205070_(FluidTags.f_13131_)) value = -5;
			else if (state.m_204336_(Tags.Blocks.ORES))
				value = ScanTargetResolver.block(level, pos)
						.map(target -> Math.toIntExact(target.aspects().total())).orElse(0);
			if (value == -1) continue;
			// Stores the offset from center, not the world position.
			marks.add(new Mark(x, y, z, value));
		}
		return List.copyOf(marks);
	}

	/** A relative voxel: -10 for lava, -5 for water, or the non-negative total aspect count of an ore. */
	public record Mark(int x, int y, int z, int value)
	{
		/**
		 * Accepts offsets within ±SOUNDING_II_RADIUS and a value of -10, -5 or anything ≥ 0. For
		 * example, -1 as the value or 13 on any axis throws.
		 */
		public Mark
		{
			if (Math.abs(x) > SOUNDING_II_RADIUS || Math.abs(y) > SOUNDING_II_RADIUS || Math.abs(z) > SOUNDING_II_RADIUS
					|| value < -10 || value < 0 && value != -10 && value != -5)
			{
				throw new IllegalArgumentException("Invalid sounding mark");
			}
		}
	}

	public record Packet(ResourceLocation dimension, BlockPos center, int radius, List<Mark> marks)
	{
		void encode(FriendlyByteBuf buf)
		{
			buf.m_130085_(dimension); buf.m_130064_(center); buf.m_130130_(radius);
			buf.m_130130_(marks.size());
			// Each offset is written as a single byte, which fits because offsets stay within ±12.
			// readByte sign-extends, so -12 comes back as -12.
			for (var mark : marks) { buf.writeByte(mark.x()); buf.writeByte(mark.y()); buf.writeByte(mark.z()); buf.m_130130_(mark.value()); }
		}

		static Packet decode(FriendlyByteBuf buf)
		{
			var dim = buf.m_130281_(); var center = buf.m_130135_();
			// Clamps the received radius to 1..SOUNDING_II_RADIUS, so 40 becomes 12 and 0 becomes
			// 1.
			int radius = Math.max(1, Math.min(SOUNDING_II_RADIUS, buf.m_130242_()));
			// The count is clamped to 0..MAX_MARKS before the list is allocated, so a negative or
			// huge count cannot size it.
			int count = Math.max(0, Math.min(MAX_MARKS, buf.m_130242_()));
			var marks = new ArrayList<Mark>(count);
			// Each Mark checks itself again, so an out-of-range offset or value makes decode throw
			// IllegalArgumentException.
			for (int i = 0; i < count; i++) marks.add(new Mark(buf.readByte(), buf.readByte(), buf.readByte(), buf.m_130242_()));
			return new Packet(dim, center, radius, List.copyOf(marks));
		}

		void handle(Supplier<NetworkEvent.Context> ctx)
		{
			var context = ctx.get();
			// The nested supplier runs only on a client distribution, so SoundingVeins is never
			// touched on a dedicated server. The packet is marked handled either way.
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> SoundingVeins.acceptEnhanced(this, context.getNetworkManager()));
			context.setPacketHandled(true);
		}
	}
}
