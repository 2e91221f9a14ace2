package me.selnovia.kitpvp;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * A right-click holding the kit selector item (named as PlayerJoin and OnRespawn name it) opens
 * the kit menu through /kits gui.
 */
public class ClickEvent implements Listener {

	private Main plugin;

	public ClickEvent(Main instance) {
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			try {
				// Items without meta or a display name throw here, and the empty catch ends the
				// handler.
				if (p.getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.kitselectorname))) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.kitselectormessage));
					p.performCommand("kits gui");
				}
			} catch (Exception e1) {
			}
		}
	}
}
