// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;

public final class RenderSystem {
	private static Thread renderThread = Thread.currentThread();
	private static final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
	private static final Matrix4f modelView = new Matrix4f(), projection = new Matrix4f();
	// A texture's id is its index in this list plus one; 0 is no texture.
	public static final List<ResourceLocation> TEXTURES = new ArrayList<>();
	private static final int[] shaderTextures = new int[12];
	private static Supplier<ShaderInstance> shader = () -> null;
	public static boolean blend, depthTest = true, depthMask = true, cull = true;
	public static void initRenderThread() { renderThread = Thread.currentThread(); }
	public static boolean isOnRenderThread() { return Thread.currentThread() == renderThread; }
	public static void recordRenderCall(Runnable call) { queue.add(call); }
	public static void replayQueue() { for (Runnable call; (call = queue.poll()) != null; ) call.run(); }
	public static Matrix4f getModelViewMatrix() { return modelView; }
	public static Matrix4f getProjectionMatrix() { return projection; }
	public static ShaderInstance getShader() { return shader.get(); }
	public static void setShader(Supplier<ShaderInstance> shader) { RenderSystem.shader = shader; }
	public static int getShaderTexture(int slot) { return shaderTextures[slot]; }
	public static void setShaderTexture(int slot, int id) { shaderTextures[slot] = id; }

	public static synchronized void setShaderTexture(int slot, ResourceLocation texture) {
		if (!TEXTURES.contains(texture)) TEXTURES.add(texture);
		shaderTextures[slot] = TEXTURES.indexOf(texture) + 1;
	}

	public static void enableBlend() { blend = true; }
	public static void disableBlend() { blend = false; }
	public static void defaultBlendFunc() { }
	public static void enableDepthTest() { depthTest = true; }
	public static void disableDepthTest() { depthTest = false; }
	public static void depthMask(boolean mask) { depthMask = mask; }
	public static void enableCull() { cull = true; }
}
