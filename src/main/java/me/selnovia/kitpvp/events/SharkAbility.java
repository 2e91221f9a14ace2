package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * A player with the Shark kit (named in plugin.shark) who moves while standing in water gets
 * Speed II and Strength I for 100 ticks, renewed on each such move.
 */
public class SharkAbility implements Listener {

	private Main plugin;

	public SharkAbility(Main instance) {
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (!p.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
			return;
		}
		if (plugin.shark.contains(p.getName())) {
			Material m = e.getTo().getBlock().getType();
			if (m == Material.WATER || m == Material.STATIONARY_WATER) {
				// Forced, so an effect still running is replaced and its 100 ticks start again.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1, true), true);
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 0, true), true);
			}
		}
	}
}
