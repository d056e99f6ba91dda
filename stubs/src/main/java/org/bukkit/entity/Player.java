// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender{
	
	private Server server;
	
	public String name;
	
	public String told="";
	
	public ItemStack hand;
	
	public Location location;
	
	public Player(Server server, String name){
		this.server=server;
		this.name=name;
		location=new Location(server.getWorld("world"), 0, 64, 0);
	}
	
	public UUID getUniqueId(){return UUID.nameUUIDFromBytes(name.getBytes());}
	
	/**
	 * Always denies, unlike Bukkit, which checks the player's permissions.
	 */
	public boolean hasPermission(String permission){return false;}
	
	public void sendMessage(String message){told+=name+": "+message+"\n";}
	
	public void setItemInHand(ItemStack item){hand=item;}
	
	public void teleport(Location to){
		if(server.call(new PlayerTeleportEvent(this, to)))
			location=to;
	}
}
