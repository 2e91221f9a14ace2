/*
 * Stops achievements from being awarded to players in the two arena worlds named by
 * plugin.worldone and plugin.worldtwo when the config flag KitPvP.DisableAchievements is true.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;

public class Achievements implements Listener {

    private Main plugin;
    
    public Achievements(Main instance) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, instance);
    }

    @EventHandler
    public void OnAchievement(PlayerAchievementAwardedEvent e) {
        Player p = e.getPlayer();
        // World names are compared ignoring case, so a world called "Arena" matches a configured
        // "arena"; players in any other world are left alone.
        if (!p.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
            return;
        }
        if (plugin.getConfig().getBoolean("KitPvP.DisableAchievements")) {
            e.setCancelled(true);
        } else if (!plugin.getConfig().getBoolean("KitPvP.DisableAchievements")) {
            e.setCancelled(false);
        }
    }
}
