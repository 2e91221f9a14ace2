package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Combat tag: a player hitting a player puts both names in plugin.incombat, each taken out again
 * plugin.timeincombat seconds after it went in. TNTability needs the tag.
 */
public class PlayerHit implements Listener {

	private Main plugin;

	public PlayerHit(Main instance) {
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public void onPlayerHit(EntityDamageByEntityEvent e) {
		if (e.getEntity() instanceof Player && e.getDamager() instanceof Player) {
			Player victim = (Player) e.getEntity();
			Player damager = (Player) e.getDamager();
			if (!victim.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !victim.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
				return;
			}
			tag(damager);
			tag(victim);
		}
	}

	private void tag(final Player p) {
		// A name already in incombat is not added again, and its removal stays as scheduled.
		if (!plugin.incombat.contains(p.getName())) {
			plugin.incombat.add(p.getName());
			plugin.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					plugin.incombat.remove(p.getName());
				}
			}, 20 * plugin.timeincombat);
		}
	}
}
