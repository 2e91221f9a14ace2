/*
 * Cancels damage of every cause to a player in the two KitPvP worlds whose name is in
 * plugin.gamemode, the same set that OnGodmode and OnSpectatorDeath read and change.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class OnGamemode implements Listener {

	private Main plugin;

	public OnGamemode(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onSpectatorDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (p.getWorld().getName().equalsIgnoreCase(plugin.worldone) || p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {

				if (plugin.gamemode.contains(p.getName())) {
					e.setCancelled(true);
				}
			}
		}
	}
}
