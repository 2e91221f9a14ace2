/*
 * Plays a block-break effect above a player who takes any damage inside the arena worlds, unless
 * KitPvP.DisableBlood is true or WorldGuard denies PvP where the player stands. The effect repeats
 * plugin.bloodint times for each hit, and entities that are not players show nothing.
 */
package me.selnovia.kitpvp.events;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;

import me.selnovia.kitpvp.Main;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Blood implements Listener {

    private Main plugin;
    
    public Blood(Main instance) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, instance);
    }
    
    @EventHandler
    public boolean onDamage(EntityDamageEvent e) {
        Entity entity = e.getEntity();
        Location loc = entity.getLocation();
        if (entity.getWorld().getName().equalsIgnoreCase(plugin.worldone) || entity.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
        if (e.getEntity() instanceof Player) {
            if (!plugin.getConfig().getBoolean("KitPvP.DisableBlood")) {
                    // Regions are looked up at the damaged player's own location, so a player
                    // standing in a no-PvP region shows no effect even when hit from outside it.
                    ApplicableRegionSet set = plugin.getWorldGuard().getRegionManager(entity.getWorld()).getApplicableRegions(entity.getLocation());
                    if (set.allows(DefaultFlag.PVP)) {
                    for (int i = 0; i < plugin.bloodint; i++) {
                        // loc.add changes loc itself, so each pass raises the point by another
                        // 0.5: with bloodint 3 the effect plays 0.5, 1.0 and 1.5 blocks above the
                        // player's feet.
                        loc.getWorld().playEffect(loc.add(0, 0.5, 0), Effect.STEP_SOUND, 152);
                    }
                    return false;
                } else return true;
            } else if (plugin.getConfig().getBoolean("KitPvP.DisableBlood")) {
                    return false;
                }
            }
        } else return true;
        return false;
    }
}
