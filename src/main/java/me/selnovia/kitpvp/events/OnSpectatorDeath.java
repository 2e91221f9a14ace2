/*
 * When a player is killed by another player in the two KitPvP worlds, removes the name from
 * plugin.spectating, plugin.gamemode and plugin.spectatecooldown, and hides the death message when
 * the player's spectatehits count is exactly 2.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class OnSpectatorDeath implements Listener {

	private Main plugin;

	public OnSpectatorDeath(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if ((e.getEntity() instanceof Player) && ((e.getEntity().getKiller() instanceof Player))) {
			try {
				Player p = e.getEntity();
				if (p.getWorld().getName().equalsIgnoreCase(plugin.worldone) || p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
					plugin.spectating.remove(p.getName());
					plugin.gamemode.remove(p.getName());
					plugin.spectatecooldown.remove(p.getName());
					// The removals run first, so they stand even when the name has no spectatehits
					// entry, get returns null, unboxing it throws, and the empty catch ends the
					// handler.
					if (plugin.spectatehits.get(p.getName()) == 2) {
						e.setDeathMessage(null);
					}
				}
			} catch (Exception ex) {
			}
		}
	}
}
