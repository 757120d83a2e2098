// Stand-in for Minecraft's BlockRenderDispatcher.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Renders nothing here, unlike Minecraft.
 */
public class BlockRenderDispatcher {
	public void m_110912_(BlockState s, PoseStack p, MultiBufferSource b, int light, int overlay) {}
}
