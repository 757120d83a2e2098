// Stand-in for the host's TCRenderTypes.
package tc4revival.client;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public class TCRenderTypes {
	public static final RenderType ESSENTIA_LIQUID = new RenderType("liquid", TextureAtlas.f_118259_);
	public static RenderType worldTranslucent(ResourceLocation t) { return new RenderType("translucent", t); }
	public static RenderType revealedNode(ResourceLocation t, boolean depthTest) { return new RenderType(depthTest ? "node_depth" : "node", t); }
	public static VertexConsumer buffer(MultiBufferSource b, RenderType t) { return b.m_6299_(t); }
	public static void endBatch(MultiBufferSource b, RenderType t) { if (b instanceof MultiBufferSource.BufferSource s) s.m_109912_(t); }
}
