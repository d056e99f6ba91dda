// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	
	private Object root;
	
	public FileConfiguration(InputStream in){root=new Yaml().load(in);}
	
	private Object get(String path){
		Object o=root;
		for(String key:path.split("\\."))
			o=((Map<?, ?>)o).get(key);
		return o;
	}
	
	public String getString(String path){return (String)get(path);}
	
	/**
	 * A missing key throws here, where Bukkit returns 0.
	 */
	public int getInt(String path){return (Integer)get(path);}
}
