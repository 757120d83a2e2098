// Stand-in for the host's WorldEffectPose.
package tc4revival.client;

import com.mojang.blaze3d.vertex.PoseStack;

public class WorldEffectPose {
	public static PoseStack copy(PoseStack source) { var c = new PoseStack(); c.m_85850_().m_252922_().set(source.m_85850_().m_252922_()); return c; }
}
