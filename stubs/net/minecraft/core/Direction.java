// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import org.joml.Quaternionf;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	private final int x, y, z;
	Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public int m_122411_() { return ordinal(); }
	public int m_122429_() { return x; }
	public int m_122430_() { return y; }
	public int m_122431_() { return z; }
	public float m_122435_() { return switch (this) { case WEST -> 90; case NORTH -> 180; case EAST -> 270; default -> 0; }; }

	// Turns the up vector onto this direction.
	public Quaternionf m_253075_() {
		float h = (float) Math.PI / 2;
		return y != 0 ? new Quaternionf().rotationX(h - y * h) : new Quaternionf().rotationXYZ(h, 0, (float) Math.atan2(-x, z));
	}
}
