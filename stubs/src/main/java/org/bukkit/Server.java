// Bukkit stand-in that plays the server: enables the plugin of plugin.yml, reads player actions.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	
	private FileConfiguration description=new FileConfiguration(getClass().getResourceAsStream("/plugin.yml"));
	
	private Listener listener;
	
	private List<ShapedRecipe> recipes=new ArrayList<>();
	
	private Map<String, Player> players=new HashMap<>();
	
	private Item ground;
	
	public JavaPlugin plugin;
	
	public Server(File plugins) throws Exception{
		plugins.mkdirs();
		plugin=(JavaPlugin)Class.forName(description.getString("main")).newInstance();
		plugin.server=this;
		plugin.dataFolder=new File(plugins, description.getString("name"));
		plugin.onEnable();
	}
	
	public Server getPluginManager(){return this;}
	
	/**
	 * Keeps only the last listener, unlike Bukkit, which registers each one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){this.listener=listener;}
	
	public boolean call(PlayerEvent<?> event){
		for(java.lang.reflect.Method m:listener.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class)&&m.getParameterTypes()[0].isInstance(event))
				try{m.invoke(listener, event);}catch(Exception e){throw new RuntimeException(e);}
		return !event.cancelled;
	}
	
	/**
	 * Knows two worlds and builds a new World per call, where Bukkit returns the loaded world or
	 * null.
	 */
	public World getWorld(String name){return name.matches("world(_the_end)?")?new World(name):null;}
	
	public void addRecipe(ShapedRecipe recipe){recipes.add(recipe);}
	
	/**
	 * Clears every recipe, unlike Bukkit, which restores the default ones.
	 */
	public void resetRecipes(){recipes.clear();}
	
	public String line(String line){
		String[] w=line.split(" ");
		Player p=players.computeIfAbsent(w[0], n->new Player(this, n));
		switch(w[1]){
		case "craft":
			for(ShapedRecipe recipe:recipes)
				if(recipe.matches(line.split(" ", 3)[2]))
					p.hand=recipe.result;
			break;
		case "click":
			call(new PlayerInteractEvent(p, org.bukkit.event.block.Action.RIGHT_CLICK_AIR, p.hand));
			break;
		case "tp":
			p.teleport(new Location(getWorld(w[2]), 0, 64, 0));
			break;
		case "drop":
			if(p.hand!=null)
				call(new PlayerDropItemEvent(p, ground=new Item(p.hand)));
			p.hand=null;
			break;
		case "pickup":
			if(ground!=null&&call(new PlayerPickupItemEvent(p, ground))){
				p.hand=ground.getItemStack();
				ground=null;
			}
			break;
		default:
			String name=w[1].substring(1);
			CommandSender sender=w[0].equals("console")?m->p.told+=m+"\n":p;
			if(!plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(w, 2, w.length)))
				sender.sendMessage(description.getString("commands."+name+".usage"));
		}
		String out=ChatColor.stripColor(p.told+p.name+" holds "+(p.hand==null?"nothing":p.hand.getItemMeta().getLore())+" in "+p.location);
		p.told="";
		return out;
	}
	
	public static void main(String[] args) throws Exception{
		Server server=new Server(new File("plugins"));
		Scanner in=new Scanner(System.in);
		while(in.hasNextLine())
			System.out.println(server.line(in.nextLine()));
		server.plugin.onDisable();
	}
}
