// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin{
	
	public Server server;
	
	public File dataFolder;
	
	private FileConfiguration config;
	
	public void onEnable(){}
	
	public void onDisable(){}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){return false;}
	
	public Server getServer(){return server;}
	
	public File getDataFolder(){return dataFolder;}
	
	public void saveDefaultConfig(){
		try{
			// Throws if config.yml exists, where Bukkit then does nothing.
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		}catch(IOException e){throw new UncheckedIOException(e);}
	}
	
	public FileConfiguration getConfig(){
		if(config==null)
			reloadConfig();
		return config;
	}
	
	public void reloadConfig(){
		// A missing file throws here, unlike Bukkit.
		try(InputStream in=new FileInputStream(new File(dataFolder, "config.yml"))){
			config=new FileConfiguration(in);
		}catch(IOException e){throw new UncheckedIOException(e);}
	}
}
