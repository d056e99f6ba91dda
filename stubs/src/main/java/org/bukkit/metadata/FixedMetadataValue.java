// Bukkit stand-in.
package org.bukkit.metadata;

public class FixedMetadataValue{
	
	private Object value;
	
	/**
	 * Owner is ignored.
	 */
	public FixedMetadataValue(Object owner, Object value){this.value=value;}
	
	public String asString(){return ""+value;}
}
