// Stand-in for Minecraft's RenderSystem; with no frames, render calls are dropped.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;

public class RenderSystem {
	private static final Thread RENDER = Thread.currentThread();
	private static final int[] textures = new int[12];
	private static Supplier<ShaderInstance> shader = () -> null;
	public static boolean isOnRenderThread() { return Thread.currentThread() == RENDER; }
	/**
	 * Drops the call, where Minecraft queues it to run on the render thread.
	 */
	public static void recordRenderCall(Runnable call) {}
	public static Matrix4f getModelViewMatrix() { return new Matrix4f(); }
	public static Matrix4f getProjectionMatrix() { return new Matrix4f(); }
	public static ShaderInstance getShader() { return shader.get(); }
	public static void setShader(Supplier<ShaderInstance> s) { shader = s; }
	public static int getShaderTexture(int slot) { return textures[slot]; }
	public static void setShaderTexture(int slot, int id) { textures[slot] = id; }
	/**
	 * Stores the location's hash as the id instead of binding the texture as Minecraft does.
	 */
	public static void setShaderTexture(int slot, ResourceLocation t) { textures[slot] = t.hashCode(); }
	public static void enableBlend() {}
	public static void disableBlend() {}
	public static void defaultBlendFunc() {}
	public static void enableDepthTest() {}
	public static void disableDepthTest() {}
	public static void depthMask(boolean mask) {}
	public static void enableCull() {}
}
