// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Pose> stack = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
	public void m_85836_() { stack.add(new Pose(new Matrix4f(m_85850_().m_252922_()))); }
	public void m_85849_() { stack.removeLast(); }
	public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
	public void m_252880_(float x, float y, float z) { m_85850_().m_252922_().translate(x, y, z); }
	public void m_85841_(float x, float y, float z) { m_85850_().m_252922_().scale(x, y, z); }
	public void m_252781_(Quaternionf q) { m_85850_().m_252922_().rotate(q); }
	public Pose m_85850_() { return stack.getLast(); }
	/**
	 * Holds only a position matrix; Minecraft's pose also carries a normal matrix that rotations
	 * and scales update.
	 */
	public record Pose(Matrix4f m_252922_) {}
}
