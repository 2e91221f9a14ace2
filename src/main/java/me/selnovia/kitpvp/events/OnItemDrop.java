/*
 * Cancels item drops by players in the two KitPvP worlds when KitPvP.DisableItemDrops is true, the
 * same flag OnDie uses to clear death drops.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class OnItemDrop implements Listener {

	private Main plugin;

	public OnItemDrop(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onItemDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if (p.getWorld().getName().equalsIgnoreCase(plugin.worldone) || p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
			if (plugin.getConfig().getBoolean("KitPvP.DisableItemDrops")) {
				e.setCancelled(true);
			} else if (!plugin.getConfig().getBoolean("KitPvP.DisableItemDrops")) {
				e.setCancelled(false);
			}
		}
	}
}
