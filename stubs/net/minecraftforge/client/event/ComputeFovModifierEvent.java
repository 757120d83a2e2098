// Stand-in for Forge's ComputeFovModifierEvent.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class ComputeFovModifierEvent extends Event {
	private final Player player;
	private float newFovModifier;

	public ComputeFovModifierEvent(Player player, float fovModifier) {
		this.player = player;
		newFovModifier = fovModifier;
	}

	public Player getPlayer() { return player; }
	public float getNewFovModifier() { return newFovModifier; }
	public void setNewFovModifier(float modifier) { newFovModifier = modifier; }
}
