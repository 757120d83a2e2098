// Stand-in for Minecraft's Uniform.
package com.mojang.blaze3d.shaders;

public class Uniform {
	/**
	 * Ignores the value, where Minecraft uploads it to the shader.
	 */
	public void m_142617_(int value) {}
}
