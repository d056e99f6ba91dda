// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Generic and cancellable here, unlike Bukkit's abstract PlayerEvent.
 */
public class PlayerEvent<T>{
	
	private Player player;
	
	protected T value;
	
	public boolean cancelled;
	
	public PlayerEvent(Player player, T value){
		this.player=player;
		this.value=value;
	}
	
	public Player getPlayer(){return player;}
	
	public void setCancelled(boolean cancelled){this.cancelled=cancelled;}
}
