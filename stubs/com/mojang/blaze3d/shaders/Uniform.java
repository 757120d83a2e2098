// Stand-in for Minecraft's shader Uniform.
package com.mojang.blaze3d.shaders;

public class Uniform {
	public int value;
	public void m_142617_(int value) { this.value = value; }
}
