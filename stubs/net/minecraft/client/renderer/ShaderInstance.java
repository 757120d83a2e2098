// Stand-in for Minecraft's ShaderInstance.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.shaders.Uniform;

/**
 * Any name gives a new Uniform here, while Minecraft gives null for an unknown name.
 */
public class ShaderInstance {
	public Uniform m_173348_(String name) { return new Uniform(); }
}
