// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerDropItemEvent extends PlayerEvent<Item>{
	
	public PlayerDropItemEvent(Player player, Item drop){super(player, drop);}
	
	public Item getItemDrop(){return value;}
}
