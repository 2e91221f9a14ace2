/*
 * Replaces the quit message with Messages.QuitMessage, with '&' colours translated and %player%
 * filled in, or suppresses it when KitPvP.DisableQuitMessage is set. This happens only for players
 * leaving from either configured KitPvP world.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

	private Main plugin;

	public PlayerQuit(Main instance) {
		this.plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	 public void onQuit(PlayerQuitEvent e) {
	    Player p = e.getPlayer();
	    if ((p.getWorld().getName().equalsIgnoreCase(plugin.worldone))
	      || (p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)))
	      if (!plugin.getConfig().getBoolean("KitPvP.DisableQuitMessage")) {
	        e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', 
	          plugin.getConfig().getString("Messages.QuitMessage")
	          .replaceAll("%player%", p.getPlayer().getName())));
	      } else if (plugin.getConfig().getBoolean("KitPvP.DisableQuitMessage")) {
	        // A null quit message stops the server from broadcasting any quit line.
	        e.setQuitMessage(null);
	      } else { return; 
	      }
	    
	  }
}
