/*
 * Handles player joins with two independent listeners. One replaces or hides the join message for
 * players joining in either configured KitPvP world. The other puts a named kit selector item into
 * a configured inventory slot when KitPvP.ItemOnJoin is enabled. Both read their settings from the
 * plugin's config and fields on every join.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerJoin implements Listener {

	private Main plugin;

	public PlayerJoin(Main instance) {
		this.plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public void onJoinMessage(PlayerJoinEvent e) {
	    Player p = e.getPlayer();
	    if ((p.getWorld().getName().equalsIgnoreCase(plugin.worldone))
	        || (p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)))
	      if (!plugin.getConfig().getBoolean("KitPvP.DisableJoinMessage")) {
	        // The %player% placeholder in Messages.JoinMessage is replaced with the joining
	        // player's name before '&' colour codes are translated.
	        e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', 
	            plugin.getConfig().getString("Messages.JoinMessage")
	            .replaceAll("%player%", p.getPlayer().getName())));
	      } else if (plugin.getConfig().getBoolean("KitPvP.DisableJoinMessage")) {
	        // A null join message stops any join line from being broadcast.
	        e.setJoinMessage(null);
	      } else {
	        return;
	       }
	      return;
	  }
	
	@EventHandler
	 public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		// No world check applies here; the selector is given only when the inventory holds no
		// potion item at all.
		if (!player.getInventory().contains(Material.POTION)) {
		if (plugin.getConfig().getBoolean("KitPvP.ItemOnJoin")) {
		  ItemStack kitmenu = new ItemStack(plugin.itemtype);
		  ItemMeta kitmeta = kitmenu.getItemMeta();
		  kitmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.kitselectorname));
		  kitmenu.setItemMeta(kitmeta);
		  // This overwrites whatever already sits in slot kitselectorslot.
		  player.getInventory().setItem(plugin.kitselectorslot, kitmenu); 
		  player.updateInventory();
		} else if (plugin.getConfig().getBoolean("KitPvP.ItemOnJoin") == false){
			return;
		  }
		}
	 }
}
