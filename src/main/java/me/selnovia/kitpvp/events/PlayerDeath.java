/*
 * On a death with a player as killer, resets the victim's kit state in the two KitPvP worlds and
 * applies KitPvP.DisableDeathDrops in any world.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener {

	private Main plugin;

	public PlayerDeath(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerDeathEvent(PlayerDeathEvent e) {
		if ((e.getEntity() instanceof Player) && ((e.getEntity().getKiller() instanceof Player))) {
			Player p = e.getEntity();
			// Removes the name from each per-kit ability set, including plugin.medic, which ends a
			// running bandage cooldown; plays a level-up sound at volume 2 and pitch 3 to the
			// victim; clears the streak; and sets max health back to 20.
			if (p.getWorld().getName().equalsIgnoreCase(plugin.worldone) || p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
				plugin.shark.remove(p.getName());
				plugin.snowmanabilityused.remove(p.getName());
				plugin.kangaroo.remove(p.getName());
				plugin.tntthrow.remove(p.getName());
				plugin.grimreaperkit.remove(p.getName());
				plugin.cheetah.remove(p.getName());
				plugin.medic.remove(p.getName());
				p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 2.0F, 3.0F);
				plugin.streak.remove(p.getName());
				p.setMaxHealth(20.0D);
				if (plugin.used.contains(p.getName())) {
					plugin.used.remove(p.getName());
				}
			}
		}
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if ((e.getEntity() instanceof Player) && ((e.getEntity().getKiller() instanceof Player))) {
			// With no world check, the flag applies to deaths with a player killer in every world;
			// when it is false the drops list is left unchanged.
			if (!plugin.getConfig().getBoolean("KitPvP.DisableDeathDrops")) {
				e.getDrops();
			} else if (plugin.getConfig().getBoolean("KitPvP.DisableDeathDrops")) {
				e.getDrops().clear();
			}
		}
	}
}
