// Bukkit stand-in.
package org.bukkit;

public class Location{
	
	private World world;
	
	private String xyz;
	
	public Location(World world, double x, double y, double z){
		this.world=world;
		xyz=" "+x+" "+y+" "+z;
	}
	
	public World getWorld(){return world;}
	
	/**
	 * Format differs from Bukkit's toString.
	 */
	public String toString(){return world.getName()+xyz;}
}
