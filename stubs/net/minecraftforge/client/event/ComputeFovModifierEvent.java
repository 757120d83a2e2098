// Stand-in for Forge's ComputeFovModifierEvent.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * The game's getFovModifier, which keeps the starting value, is absent here.
 */
public class ComputeFovModifierEvent extends Event {
	private final Player player;
	private float fov;
	public ComputeFovModifierEvent(Player p, float f) { player = p; fov = f; }
	public Player getPlayer() { return player; }
	public float getNewFovModifier() { return fov; }
	public void setNewFovModifier(float f) { fov = f; }
}
