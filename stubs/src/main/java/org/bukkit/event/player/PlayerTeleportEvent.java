// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerTeleportEvent extends PlayerEvent<Location>{
	
	public PlayerTeleportEvent(Player player, Location to){super(player, to);}
	
	/**
	 * The player's current location, not a stored origin.
	 */
	public Location getFrom(){return getPlayer().location;}
	
	public Location getTo(){return value;}
}
