// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class Item{
	
	private ItemStack stack;
	
	private Map<String, FixedMetadataValue> metadata=new HashMap<>();
	
	public Item(ItemStack stack){this.stack=stack;}
	
	public ItemStack getItemStack(){return stack;}
	
	public void setMetadata(String key, FixedMetadataValue value){metadata.put(key, value);}
	
	public boolean hasMetadata(String key){return metadata.containsKey(key);}
	
	/**
	 * A missing key gives [null], where Bukkit gives an empty list.
	 */
	public List<FixedMetadataValue> getMetadata(String key){return Arrays.asList(metadata.get(key));}
}
