/*
 * A Bukkit plugin that only lets players into a configured world by using a craftable pass item
 * with limited uses. Crafting makes the pass: glowstone dust with a configured name and a lore
 * line holding its remaining uses. Right-clicking a pass records the player's UUID in the shared
 * end list, spends one use and teleports them to the configured coordinates. onTP lets that one
 * teleport through by removing the UUID, and cancels other entries into the world. A dropped pass
 * is tagged with its dropper's UUID so nobody else can pick it up.
 */
package me.velrador.End;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

/**
 *
 * @file Main.java
 * @brief Main file & handler for the plugin
 */
public class Main extends JavaPlugin implements Listener{
	
	public FileConfiguration c;
	
	/**
	 * UUIDs holding one pending allowed entry; onClick adds one before calling teleport so onTP
	 * finds it, and onTP removes it.
	 */
	private ArrayList<UUID> end = new ArrayList<UUID>();
	
	private String p;
	
	public void onEnable(){
		this.getServer().getPluginManager().registerEvents(this, this);
		config();
		// Must follow config(), since c is null until then.
		p = ChatColor.translateAlternateColorCodes('&', c.getString("prefix"))+" ";
		addRecipes();
	}
	
	public void onDisable(){
		// Restores the server's default recipes, which drops the five added in addRecipes.
		getServer().resetRecipes();
	}
	
	@EventHandler
	public void onTP(PlayerTeleportEvent e){
		// Only teleports whose destination world name equals the configured "world" are checked. A
		// move from inside that world is always allowed, while an entry from another world needs a
		// pending mark.
		if(e.getTo().getWorld().getName().equals(c.getString("world"))){
			if(end.contains(e.getPlayer().getUniqueId())){
				end.remove(e.getPlayer().getUniqueId());
			}
			else if(!e.getFrom().getWorld().getName().equals(c.getString("world"))){
				e.setCancelled(true);
				e.getPlayer().sendMessage(p+msg("deny"));
			}
		}
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent e){
		if(e.getAction()!=Action.RIGHT_CLICK_AIR&&e.getAction()!=Action.RIGHT_CLICK_BLOCK)
			return;
		if(e.getItem()==null)
			return;
		if(!e.getItem().hasItemMeta())
			return;
		if(!e.getItem().getItemMeta().hasDisplayName())
			return;
		if(!e.getItem().getItemMeta().getDisplayName().equals(msg("name")))
			return;
		if(!e.getItem().getItemMeta().hasLore())
			return;
		// Marked before teleport below so the resulting teleport event is let through.
		end.add(e.getPlayer().getUniqueId());
		// setUse gives the next-lower pass, e.g. lore "3" becomes item(2); at "1" it returns null,
		// emptying the hand.
		e.getPlayer().setItemInHand(setUse(e.getItem()));
		World w = this.getServer().getWorld(c.getString("world"));
		Integer x = c.getInt("x");
		Integer y = c.getInt("y");
		Integer z = c.getInt("z");
		e.getPlayer().teleport(new Location(w, x, y, z));
		e.getPlayer().sendMessage(p+msg("teleport"));
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		ItemStack is = e.getItemDrop().getItemStack();
		if(!is.hasItemMeta())
			return;
		if(!is.getItemMeta().hasDisplayName())
			return;
		if(!is.getItemMeta().getDisplayName().equals(msg("name")))
			return;
		if(!is.getItemMeta().hasLore())
			return;
		// Stores the UUID object; onPick reads it back as a string.
		e.getItemDrop().setMetadata("Owner", new FixedMetadataValue(this, e.getPlayer().getUniqueId()));
	}
	
	@EventHandler
	public void onPick(PlayerPickupItemEvent e){
		if(!e.getItem().hasMetadata("Owner"))
			return;
		// Takes the text before any space and parses it as a UUID; a different picker is
		// cancelled.
		String owner = e.getItem().getMetadata("Owner").get(0).asString().split(" ")[0];
		if(e.getPlayer().getUniqueId().equals(UUID.fromString(owner)))
			return;
		else
			e.setCancelled(true);
	}
	
	/**
	 * Lore index 0 is the "uses" label and index 1 is the green count that getUse reads back.
	 */
	private ItemStack item(Integer u){
		ItemStack i = new ItemStack(Material.GLOWSTONE_DUST, 1);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(msg("name"));
		ArrayList<String> l = new ArrayList<String>();
		l.add(msg("uses"));
		l.add(ChatColor.GREEN+u.toString());
		im.setLore(l);
		i.setItemMeta(im);
		return i;
	}
	
	private String getUse(ItemStack i){
		String s = i.getItemMeta().getLore().get(1);
		s = ChatColor.stripColor(s);
		return s;
	}
	
	private String msg(String path){
		return ChatColor.translateAlternateColorCodes('&', c.getString(path));
	}
	
	private ItemStack setUse(ItemStack i){
		// Any count outside "1"–"5" also yields null.
		switch (getUse(i)){
		case "5":
			return item(4);
		case "4":
			return item(3);
		case "3":
			return item(2);
		case "2":
			return item(1);
		case "1":
			return null;
		}
		return null;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] a){
		if(cmd.getName().equals("ep")){
			if(a.length==0){
				sender.sendMessage("§7-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.RED+"Ender Pass"+ChatColor.AQUA+"Commands:");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.RED+"/ep reload");
				sender.sendMessage("");
				sender.sendMessage("§7-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
			}
			if(a.length==1&&a[0].equals("reload")){
				// Returning false makes Bukkit show the command's usage message.
				if (!sender.hasPermission("ep.reload")){
					return false;
				}
				this.reloadConfig();
				c = this.getConfig();
				// The prefix is re-read through msg so color codes from the reloaded file apply.
				p = msg("prefix")+" ";
				sender.sendMessage(p+ChatColor.GREEN+"Configuration reloaded!");
			}
		}
		return true;
	}
	
	private void addRecipes()
	{
		// Block tier sets the starting uses: coal 1, iron 2, gold 3, diamond 4, emerald 5, each
		// with ender eyes in the corners.
		ShapedRecipe coal = new ShapedRecipe(item(1));
		coal.shape("%*%", "***", "%*%");
		coal.setIngredient('*', Material.COAL_BLOCK);
		coal.setIngredient('%', Material.EYE_OF_ENDER);
		ShapedRecipe iron = new ShapedRecipe(item(2));
		iron.shape("%*%", "***", "%*%");
		iron.setIngredient('*', Material.IRON_BLOCK);
		iron.setIngredient('%', Material.EYE_OF_ENDER);
		ShapedRecipe gold = new ShapedRecipe(item(3));
		gold.shape("%*%", "***", "%*%");
		gold.setIngredient('*', Material.GOLD_BLOCK);
		gold.setIngredient('%', Material.EYE_OF_ENDER);
		ShapedRecipe diamond = new ShapedRecipe(item(4));
		diamond.shape("%*%", "***", "%*%");
		diamond.setIngredient('*', Material.DIAMOND_BLOCK);
		diamond.setIngredient('%', Material.EYE_OF_ENDER);
		ShapedRecipe emerald = new ShapedRecipe(item(5));
		emerald.shape("%*%", "***", "%*%");
		emerald.setIngredient('*', Material.EMERALD_BLOCK);
		emerald.setIngredient('%', Material.EYE_OF_ENDER);
		getServer().addRecipe(coal);
		getServer().addRecipe(iron);
		getServer().addRecipe(gold);
		getServer().addRecipe(diamond);
		getServer().addRecipe(emerald);
	}
	
	/**
	 * Creates the data folder and copies the bundled config.yml only when they are missing, then
	 * caches the config in c.
	 */
	public void config(){
	    if(!this.getDataFolder().exists())
	    {
	    	this.getDataFolder().mkdir();
	    }
	    File config = new File(this.getDataFolder(), "config.yml");
	    if(!config.exists()){
	    	this.saveDefaultConfig();
	    }
	    c = this.getConfig();
	}
	
}
