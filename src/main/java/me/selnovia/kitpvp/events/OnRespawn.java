/*
 * Reacts to player respawns using the KitPvP.ItemOnRespawn flag. For players in the two KitPvP
 * worlds, one handler puts a kit selector item of plugin.itemtype named kitselectorname into slot
 * kitselectorslot and clears the player's kill streak entry; the other makes that slot the held
 * one. The streak entry is removed in both branches, so only the world check decides it.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OnRespawn implements Listener {

	private Main plugin;

	public OnRespawn(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onRespawnEvent(PlayerRespawnEvent e) {
		final Player p = e.getPlayer();
		if (p.getWorld().getName().equalsIgnoreCase(plugin.worldone) || p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
			if (plugin.getConfig().getBoolean("KitPvP.ItemOnRespawn")) {
				ItemStack kitmenu = new ItemStack(plugin.itemtype);
				ItemMeta kitmeta = kitmenu.getItemMeta();
				kitmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', this.plugin.kitselectorname));
				kitmenu.setItemMeta(kitmeta);
				// Overwrites whatever item is already in slot plugin.kitselectorslot.
				p.getInventory().setItem(plugin.kitselectorslot, kitmenu);
				// updateInventory resends the inventory to the client so the new item shows at
				// once.
				p.updateInventory();
				plugin.streak.remove(p.getName());
			} else if (!plugin.getConfig().getBoolean("KitPvP.ItemOnRespawn")) {
				plugin.streak.remove(p.getName());
			}
		}
	}

	/**
	 * Has no world check, so the held slot switches to plugin.kitselectorslot on every respawn while
	 * ItemOnRespawn is true.
	 */
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		if (plugin.getConfig().getBoolean("KitPvP.ItemOnRespawn")) {
			p.getInventory().setHeldItemSlot(plugin.kitselectorslot);
		}
	}
}
