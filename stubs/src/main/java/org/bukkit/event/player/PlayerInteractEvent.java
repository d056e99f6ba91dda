// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent<ItemStack>{
	
	private Action action;
	
	/**
	 * Takes no clicked block or face, unlike Bukkit.
	 */
	public PlayerInteractEvent(Player player, Action action, ItemStack item){
		super(player, item);
		this.action=action;
	}
	
	public Action getAction(){return action;}
	
	public ItemStack getItem(){return value;}
}
