/*
 * Cancels right-clicks in the arena worlds made while holding an item whose display name contains
 * "GrimReaper Spear", so the item's normal right-click use does not happen.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class GrimReaperHoeDisable implements Listener {

    private Main plugin;
    
    public GrimReaperHoeDisable(Main instance) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, instance);
    }
    
    @EventHandler
    public boolean onSpearClick(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // Players outside both arena worlds leave the event untouched.
            try {if (p.getWorld().getName().equalsIgnoreCase(plugin.worldone) || p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
                    // An item with no meta or no display name throws here, and the empty catch
                    // lets the click go through.
                    if (p.getInventory().getItemInHand().getItemMeta().getDisplayName().contains("GrimReaper Spear")) {
                        e.setCancelled(true);
                    }
            } else return true;
        } catch (Exception e2) {   
        }
    }
    return false;
}
}
