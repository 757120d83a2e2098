// Stand-in for Minecraft's Axis.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
	Axis f_252436_ = r -> new Quaternionf().rotationY(r), f_252403_ = r -> new Quaternionf().rotationZ(r);
	Quaternionf rotation(float r);
	default Quaternionf m_252977_(float deg) { return rotation((float) Math.toRadians(deg)); }
}
