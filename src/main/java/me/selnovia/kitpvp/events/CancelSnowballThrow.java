/*
 * Stops players in the arena worlds from throwing snowballs by cancelling any right-click, in the
 * air or on a block, made while a snowball is in hand.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class CancelSnowballThrow implements Listener {

    private Main plugin;
    
    public CancelSnowballThrow(Main instance) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, instance);
    }
    
    @EventHandler
    public void onSnowballThrow(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (!p.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
            return;
        }
        // Left clicks and physical actions pass through without any check.
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            try {
                // Any exception raised while reading the held item ends the handler and leaves the
                // event as it was.
                if (p.getInventory().getItemInHand().getType() == Material.SNOW_BALL) {
                    e.setCancelled(true);
                }
            } catch (Exception e2) {
                return;
            }
        }
    }
}
