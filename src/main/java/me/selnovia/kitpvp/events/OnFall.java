/*
 * Cancels fall damage to players in the two KitPvP worlds when KitPvP.DisableFallDamage is true;
 * other damage causes and other worlds are left untouched.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class OnFall implements Listener {

	private Main plugin;

	public OnFall(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onEntityDamageEvent(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (p.getWorld().getName().equalsIgnoreCase(plugin.worldone) || p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
				if (e.getCause() == EntityDamageEvent.DamageCause.FALL) {
					if (plugin.getConfig().getBoolean("KitPvP.DisableFallDamage")) {
						e.setCancelled(true);
					} else if (!plugin.getConfig().getBoolean("KitPvP.DisableFallDamage")) {
						e.setCancelled(false);
					}
				}
			}
		}
	}
}
