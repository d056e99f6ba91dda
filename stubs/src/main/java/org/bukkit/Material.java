// Bukkit stand-in.
package org.bukkit;

/**
 * Only seven constants, unlike Bukkit's full material list.
 */
public enum Material{
	GLOWSTONE_DUST, COAL_BLOCK, IRON_BLOCK, GOLD_BLOCK, DIAMOND_BLOCK, EMERALD_BLOCK, EYE_OF_ENDER
}
