// Stand-in for Minecraft's ShaderInstance.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.shaders.Uniform;
import java.util.*;

public class ShaderInstance {
	public final String name;
	public final Map<String, Uniform> uniforms = new HashMap<>();

	public ShaderInstance(String name, String... uniforms) {
		this.name = name;
		for (String uniform : uniforms) this.uniforms.put(uniform, new Uniform());
	}

	public Uniform m_173348_(String name) { return uniforms.get(name); }
}
