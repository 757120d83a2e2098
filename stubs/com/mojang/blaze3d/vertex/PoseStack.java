// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Pose> stack = new ArrayDeque<>();
	public PoseStack() { stack.add(new Pose(new Matrix4f())); }
	public void m_85836_() { stack.addLast(new Pose(new Matrix4f(m_85850_().pose))); }
	public void m_85849_() { stack.removeLast(); }
	public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
	public void m_252880_(float x, float y, float z) { m_85850_().pose.translate(x, y, z); }
	public void m_85841_(float x, float y, float z) { m_85850_().pose.scale(x, y, z); }
	public void m_252781_(Quaternionf rotation) { m_85850_().pose.rotate(rotation); }
	public Pose m_85850_() { return stack.getLast(); }
	public int depth() { return stack.size(); }

	public static final class Pose {
		private final Matrix4f pose;
		Pose(Matrix4f pose) { this.pose = pose; }
		public Matrix4f m_252922_() { return pose; }
	}
}
