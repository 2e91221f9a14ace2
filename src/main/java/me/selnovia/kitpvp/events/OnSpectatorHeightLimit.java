/*
 * Keeps spectating players from staying at or below the height speclowestblocksdouble in up to
 * five spectating worlds, one handler per world name, by setting their velocity to (0, 1, 0) on
 * each such move. A name in plugin.spectatingfixthespammessage means the spectatingcantgolower
 * message was shown recently; every qualifying move schedules a task that removes the name 40
 * ticks later, about 2 seconds at 20 ticks per second. Only the first handler also requires
 * worldone or worldtwo.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class OnSpectatorHeightLimit implements Listener {

	private Main plugin;

	public OnSpectatorHeightLimit(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerMove(final PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if (p.getWorld().getName().equalsIgnoreCase(plugin.worldone) || p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
			// The player's world must match worldone or worldtwo ignoring case and also equal
			// spectatingworldname exactly, since equals is case-sensitive.
			if ((plugin.spectating.contains(p.getName())) && (e.getPlayer().getLocation().getWorld().getName().equals(plugin.spectatingworldname)) && (e.getPlayer().getLocation().getY() <= plugin.speclowestblocksdouble)) {
				// The upward push happens in both branches; only the message and the set entry
				// depend on whether the name is present.
				if (plugin.spectatingfixthespammessage.contains(p.getName())) {
					e.getPlayer().setVelocity(new Vector(0, 1, 0));
				} else {
					e.getPlayer().setVelocity(new Vector(0, 1, 0));
					plugin.spectatingfixthespammessage.add(p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.prefix) + ChatColor.translateAlternateColorCodes('&', this.plugin.spectatingcantgolower));
				}

				// Each qualifying move schedules its own task, so several can be pending, and the
				// earliest one removes the name. Trace: message at tick 0, more low moves until
				// tick 10, name removed at tick 40, the next low move shows the message again.
				plugin.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						plugin.spectatingfixthespammessage.remove(p.getName());
					}
				}, 40L);
			}
		}
	}

	@EventHandler
	public void onPlayerMove2(final PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		// Same check as onPlayerMove but for spectatingworldname2 and without the worldone or
		// worldtwo test, so it applies in any world with exactly that name.
		if ((plugin.spectating.contains(p.getName())) && (e.getPlayer().getLocation().getWorld().getName().equals(plugin.spectatingworldname2)) && (e.getPlayer().getLocation().getY() <= plugin.speclowestblocksdouble)) {
			if (plugin.spectatingfixthespammessage.contains(p.getName())) {
				e.getPlayer().setVelocity(new Vector(0, 1, 0));
			} else {
				e.getPlayer().setVelocity(new Vector(0, 1, 0));
				plugin.spectatingfixthespammessage.add(p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.prefix) + ChatColor.translateAlternateColorCodes('&', this.plugin.spectatingcantgolower));
			}

			plugin.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					plugin.spectatingfixthespammessage.remove(p.getName());
				}
			}, 40L);
		}
	}

	@EventHandler
	public void onPlayerMove3(final PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		// Like onPlayerMove2 for spectatingworldname3; all five handlers share
		// speclowestblocksdouble and one message set, so a single timer covers every world.
		if ((plugin.spectating.contains(p.getName())) && (e.getPlayer().getLocation().getWorld().getName().equals(plugin.spectatingworldname3)) && (e.getPlayer().getLocation().getY() <= plugin.speclowestblocksdouble)) {
			if (plugin.spectatingfixthespammessage.contains(p.getName())) {
				e.getPlayer().setVelocity(new Vector(0, 1, 0));
			} else {
				e.getPlayer().setVelocity(new Vector(0, 1, 0));
				plugin.spectatingfixthespammessage.add(p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.prefix) + ChatColor.translateAlternateColorCodes('&', this.plugin.spectatingcantgolower));
			}

			plugin.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					plugin.spectatingfixthespammessage.remove(p.getName());
				}
			}, 40L);
		}
	}

	@EventHandler
	public void onPlayerMove4(final PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if ((plugin.spectating.contains(p.getName())) && (e.getPlayer().getLocation().getWorld().getName().equals(plugin.spectatingworldname4)) && (e.getPlayer().getLocation().getY() <= plugin.speclowestblocksdouble)) {
			if (plugin.spectatingfixthespammessage.contains(p.getName())) {
				e.getPlayer().setVelocity(new Vector(0, 1, 0));
			} else {
				e.getPlayer().setVelocity(new Vector(0, 1, 0));
				plugin.spectatingfixthespammessage.add(p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.prefix) + ChatColor.translateAlternateColorCodes('&', this.plugin.spectatingcantgolower));
			}

			plugin.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					plugin.spectatingfixthespammessage.remove(p.getName());
				}
			}, 40L);
		}
	}

	@EventHandler
	public void onPlayerMove5(final PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if ((plugin.spectating.contains(p.getName())) && (e.getPlayer().getLocation().getWorld().getName().equals(plugin.spectatingworldname5)) && (e.getPlayer().getLocation().getY() <= plugin.speclowestblocksdouble)) {
			if (plugin.spectatingfixthespammessage.contains(p.getName())) {
				e.getPlayer().setVelocity(new Vector(0, 1, 0));
			} else {
				e.getPlayer().setVelocity(new Vector(0, 1, 0));
				plugin.spectatingfixthespammessage.add(p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.prefix) + ChatColor.translateAlternateColorCodes('&', this.plugin.spectatingcantgolower));
			}

			plugin.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					plugin.spectatingfixthespammessage.remove(p.getName());
				}
			}, 40L);
		}
	}
}
