/*
 * Handles player-versus-player hits where either side's name is in plugin.gamemode, counting them
 * per name in the shared plugin.spectatehits map. The first counted hit cancels the damage, sends
 * spectatewarning1 and launches the player with a velocity of (2, 5, 2); the second cancels and
 * kicks with spectatekickmessage. onSpecGetHit counts the hit player, only in the two KitPvP
 * worlds; onSpecHit counts the attacker in any world, and both can count the same event. Counts
 * are not reset here.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.util.Vector;

public class OnGodmode implements Listener {

	private Main plugin;

	public OnGodmode(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onSpecGetHit(EntityDamageByEntityEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		Player entity = (Player) e.getEntity();
		if (e.getEntity() instanceof Player && e.getDamager() instanceof Player) {
			if (entity.getWorld().getName().equalsIgnoreCase(plugin.worldone) || entity.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
				if (plugin.gamemode.contains(entity.getName())) {

					// Trace: no entry puts 1 and takes the warning branch; the next hit makes 2
					// and kicks; a third would make 3, match neither branch, and the damage goes
					// through uncancelled.
					if (!plugin.spectatehits.containsKey(entity.getName())) {
						plugin.spectatehits.put(entity.getName(), 1);
						if (plugin.spectatehits.get(entity.getName()) == 1) {
							e.setCancelled(true);
							entity.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.prefix) + ChatColor.translateAlternateColorCodes('&', this.plugin.spectatewarning1));
							entity.setVelocity(new Vector(2, 5, 2));
						}
					} else {
						plugin.spectatehits.put(entity.getName(), plugin.spectatehits.get(entity.getName()) + 1);
						if (plugin.spectatehits.get(entity.getName()) == 2) {
							e.setCancelled(true);
							entity.kickPlayer(ChatColor.translateAlternateColorCodes('&', this.plugin.spectatekickmessage));
							return;
						}
					}
				}
			}
		}
	}

	@EventHandler
	public void onSpecHit(EntityDamageByEntityEvent e) {
		if (!(e.getDamager() instanceof Player)) {
			return;
		}
		Player damager = (Player) e.getDamager();
		try {
			if (!(e.getEntity() instanceof Player)) {
				return;
			}
			if (!(e.getDamager() instanceof Player)) {
				return;
			}
			if (!plugin.gamemode.contains(damager.getName())) {
				return;
			}

			// Same counting as for the hit player but under the attacker's name; at 3 or more the
			// early return leaves the hit uncancelled.
			if (!plugin.spectatehits.containsKey(damager.getName())) {
				plugin.spectatehits.put(damager.getName(), 1);
				if (plugin.spectatehits.get(damager.getName()) == 1) {
					e.setCancelled(true);
					damager.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.prefix) + ChatColor.translateAlternateColorCodes('&', this.plugin.spectatewarning1));
					damager.setVelocity(new Vector(2, 5, 2));
				}
			} else {
				plugin.spectatehits.put(damager.getName(), plugin.spectatehits.get(damager.getName()) + 1);
				if (plugin.spectatehits.get(damager.getName()) != 2) {
					return;
				}
				e.setCancelled(true);
				damager.kickPlayer(ChatColor.translateAlternateColorCodes('&', this.plugin.spectatekickmessage));
			}
		} catch (Exception ex) {
		}
	}
}
