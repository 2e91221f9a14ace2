/*
 * Controls health regain for players in the two KitPvP worlds named by plugin.worldone and
 * plugin.worldtwo, matched ignoring case, using the KitPvP.DisableHealthRegen config flag.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;

public class HealthRegen implements Listener {

	private Main plugin;

	public HealthRegen(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onHealthRegen(EntityRegainHealthEvent e) {
		Entity en = e.getEntity();
		if (!(en instanceof Player)) {
			return;
		}
		Player p = (Player) en;
		if (p.getWorld().getName().equalsIgnoreCase(plugin.worldone) || p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
			if (plugin.getConfig().getBoolean("KitPvP.DisableHealthRegen")) {
				e.setCancelled(true);
			} else if (!plugin.getConfig().getBoolean("KitPvP.DisableHealthRegen")) {
				e.setCancelled(false);
			}
		}
	}
}
