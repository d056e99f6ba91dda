// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{
	
	private ItemMeta meta;
	
	/**
	 * Type and amount are ignored.
	 */
	public ItemStack(Material type, int amount){}
	
	public boolean hasItemMeta(){return meta!=null;}
	
	public ItemMeta getItemMeta(){return meta==null?new ItemMeta():meta;}
	
	public void setItemMeta(ItemMeta meta){this.meta=meta;}
}
