// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import java.util.function.Function;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options f_91066_ = new Options();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public ClientPacketListener connection;
	private final RenderBuffers buffers = new RenderBuffers();
	public static Minecraft m_91087_() { return INSTANCE; }
	public ClientPacketListener m_91403_() { return connection; }
	public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) { return TextureAtlasSprite::new; }
	public RenderBuffers m_91269_() { return buffers; }
	/**
	 * Returns a fresh dispatcher on each call, where Minecraft keeps a single one.
	 */
	public BlockRenderDispatcher m_91289_() { return new BlockRenderDispatcher(); }
	public EntityModelSet m_167973_() { return new EntityModelSet(); }
	public BlockEntityRenderDispatcher m_167982_() { return new BlockEntityRenderDispatcher(); }
	/**
	 * Runs the task only when already on the render thread and drops it otherwise, where Minecraft
	 * queues it for its main thread.
	 */
	public void execute(Runnable task) { if (RenderSystem.isOnRenderThread()) task.run(); }
}
