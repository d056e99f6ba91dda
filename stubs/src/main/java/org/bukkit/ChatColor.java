// Bukkit stand-in.
package org.bukkit;

public enum ChatColor{
	GREEN, AQUA, RED;
	
	public String toString(){return "§"+"abc".charAt(ordinal());}
	
	/**
	 * Lowercase codes only, unlike Bukkit.
	 */
	public static String translateAlternateColorCodes(char alt, String text){return text.replaceAll(alt+"(?=[0-9a-fk-or])", "§");}
	
	public static String stripColor(String text){return text.replaceAll("§[0-9a-fk-or]", "");}
}
