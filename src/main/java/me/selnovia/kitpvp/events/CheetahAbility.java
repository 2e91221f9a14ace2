/*
 * Grants a timed speed boost when a player in an arena world right-clicks with an item whose
 * display name contains "Speed Powers!", with a per-player cooldown. The shared set plugin.cheetah
 * holds the names of players on cooldown. A use adds the name, and a delayed task later removes it
 * and tells the player the ability is ready again. While the name is present, or where WorldGuard
 * denies PvP, the player gets a message instead of the boost.
 */
package me.selnovia.kitpvp.events;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CheetahAbility implements Listener {

    private Main plugin;
    
    public CheetahAbility(Main instance) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, instance);
    }
    
    @EventHandler
    public boolean onAbilityUse(PlayerInteractEvent e) {
        final Player p = e.getPlayer();
        if (!p.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
            return true;
        }
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            try {
            // An item with no meta or no display name throws here, and the empty catch below lets
            // the click go on as normal.
            if (p.getInventory().getItemInHand().getItemMeta().getDisplayName().contains("Speed Powers!")) {
                ApplicableRegionSet set = plugin.getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
                // The PvP flag is checked at the player's own location, which keeps the ability
                // from being used inside protected spawn regions.
                if (set.allows(DefaultFlag.PVP)) {
                    if (!plugin.cheetah.contains(p.getName())) {
                        plugin.cheetah.add(p.getName());
                        // 200 ticks is ten seconds, and amplifier 2 is Speed III.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 2, true));
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.abilityusedmessage));
                                // The delay is counted in ticks at 20 per second, so a
                                // cheetahcooldown of 30 keeps the name in the set for 600 ticks.
                                plugin.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() { 
                        @Override
                        public void run() {
                            // The ready message is sent only if the name is still in the set when
                            // the task fires.
                            if (plugin.cheetah.contains(p.getName())) {
                                plugin.cheetah.remove(p.getName());
                                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.abilityavailablemessage));
                            }
                        }
                    }, 20*plugin.cheetahcooldown);
                    } else if (plugin.cheetah.contains(p.getName())) {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.cooldownmessage));
                        return true;
                    }
                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.getoutofspawn));
                    return true;
                } 
            }
            } catch (Exception e1) {   
            }
        }
        return false;
    }
}
