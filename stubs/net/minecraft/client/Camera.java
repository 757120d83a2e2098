// Stand-in for Minecraft's Camera.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public class Camera {
	private final Vec3 position;
	private final Quaternionf rotation;

	public Camera(Vec3 position, float yRot, float xRot) {
		this.position = position;
		rotation = new Quaternionf().rotationYXZ((float) Math.toRadians(-yRot), (float) Math.toRadians(xRot), 0);
	}

	public Vec3 m_90583_() { return position; }
	public Quaternionf m_253121_() { return rotation; }
}
