// Stand-in for Minecraft's Camera.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public record Camera(Vec3 m_90583_, Quaternionf m_253121_) {
	public Camera(Vec3 pos, float yRot, float xRot) { this(pos, new Quaternionf().rotationYXZ((float) Math.toRadians(-yRot), (float) Math.toRadians(xRot), 0)); }
}
