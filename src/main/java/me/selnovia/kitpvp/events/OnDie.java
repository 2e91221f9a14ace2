/*
 * On any player death in the two KitPvP worlds, clears the dropped items when
 * KitPvP.DisableItemDrops is true and removes the player's name from plugin.used, whether or not
 * there was a killer.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class OnDie implements Listener {

	private Main plugin;

	public OnDie(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void Death(PlayerDeathEvent e) {
		Player p = e.getEntity();
		if (p.getWorld().getName().equalsIgnoreCase(plugin.worldone) || p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
			if (plugin.getConfig().getBoolean("KitPvP.DisableItemDrops")) {
				e.getDrops().clear();
			}

			if (plugin.used.contains(p.getName())) {
				plugin.used.remove(p.getName());
			}
		}
	}
}
