// Stand-in for Minecraft's Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35935_, f_35936_, f_35937_, f_35938_ = true;
	private float flyingSpeed = .05f;
	public float m_35942_() { return flyingSpeed; }
	public void m_35943_(float speed) { flyingSpeed = speed; }
}
