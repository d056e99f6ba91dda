// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerPickupItemEvent extends PlayerEvent<Item>{
	
	/**
	 * Takes no remaining count, unlike Bukkit.
	 */
	public PlayerPickupItemEvent(Player player, Item item){super(player, item);}
	
	public Item getItem(){return value;}
}
