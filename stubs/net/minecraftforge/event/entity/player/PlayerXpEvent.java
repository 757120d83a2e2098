// Stand-in for Forge's PlayerXpEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;

public class PlayerXpEvent extends PlayerEvent {
	public PlayerXpEvent(Player p) { super(p); }

	public static class PickupXp extends PlayerXpEvent {
		private final ExperienceOrb orb;
		public PickupXp(Player p, ExperienceOrb o) { super(p); orb = o; }
		public ExperienceOrb getOrb() { return orb; }
	}
}
