// Stand-in for the host mod's TCRenderTypes.
package tc4revival.client;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public final class TCRenderTypes {
	public static final RenderType ESSENTIA_LIQUID = new RenderType("tc4revival:essentia_liquid", TextureAtlas.f_118259_);

	public static RenderType worldTranslucent(ResourceLocation texture) {
		return new RenderType("tc4revival:world_translucent", texture);
	}

	public static RenderType revealedNode(ResourceLocation texture, boolean depthTest) {
		return new RenderType(depthTest ? "tc4revival:revealed_node_depth" : "tc4revival:revealed_node", texture);
	}

	public static VertexConsumer buffer(MultiBufferSource buffers, RenderType type) { return buffers.m_6299_(type); }

	public static void endBatch(MultiBufferSource buffers, RenderType type) {
		if (buffers instanceof MultiBufferSource.BufferSource source) source.m_109912_(type);
	}
}
