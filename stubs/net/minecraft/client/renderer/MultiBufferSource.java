// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

/**
 * Ending a batch records its vertices in drawn instead of drawing them, as Minecraft does.
 */
public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	class BufferSource implements MultiBufferSource {
		public record Batch(RenderType type, List<BufferBuilder.Vertex> vertices) {}
		public final Map<RenderType, BufferBuilder> builders = new LinkedHashMap<>();
		public final List<Batch> drawn = new ArrayList<>();
		public VertexConsumer m_6299_(RenderType type) { return builders.computeIfAbsent(type, t -> new BufferBuilder(256)); }
		public void m_109912_(RenderType type) { var b = builders.remove(type); drawn.add(new Batch(type, b == null ? List.of() : b.vertices)); }
	}
}
