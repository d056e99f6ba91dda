// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class ShapedRecipe{
	
	public ItemStack result;
	
	private Map<Character, Material> ingredients=new HashMap<>();
	
	private String shape;
	
	public ShapedRecipe(ItemStack result){this.result=result;}
	
	/**
	 * Rows go unchecked, where Bukkit requires 1 to 3 rows of equal length.
	 */
	public void shape(String... rows){shape=String.join("", rows);}
	
	public void setIngredient(char key, Material ingredient){ingredients.put(key, ingredient);}
	
	public boolean matches(String grid){
		String names="";
		for(char key:shape.toCharArray())
			names+=" "+ingredients.get(key);
		return names.equals(" "+grid);
	}
}
