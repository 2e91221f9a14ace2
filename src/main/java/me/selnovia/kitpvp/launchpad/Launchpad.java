package me.selnovia.kitpvp.launchpad;

import me.selnovia.kitpvp.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * A stone pressure plate is a launch pad: stepping onto one throws the player along the look
 * direction, three times its length, with the upward speed set to 1.
 */
public class Launchpad implements Listener {

	private Main plugin;

	public Launchpad(Main instance) {
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (!p.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
			return;
		}
		if (e.getTo().getBlock().getType() == Material.STONE_PLATE) {
			p.setVelocity(e.getTo().getDirection().multiply(3).setY(1));
		}
	}
}
