/*
 * Picks a custom death message when a player in an arena world is killed by another player, or
 * hides the message when KitPvP.DisableDeathMessages is true. A random roll chooses one of five
 * configured templates. The template's %killer% and %victim% placeholders are filled with the two
 * player names before & color codes are translated. Every player death also removes the victim's
 * name from the shared plugin.used collection.
 */
package me.selnovia.kitpvp.events;

import java.util.Random;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathMessages implements Listener {

    private Main plugin;
    
    public DeathMessages(Main instance) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    @EventHandler
    public void onPlayerKill(PlayerDeathEvent e) {
        if(e.getEntity() instanceof Player) {
            // The removal runs before any world or killer check, so deaths from mobs, falls or
            // other worlds also clear the entry.
            plugin.used.remove(e.getEntity().getName());
                // Deaths without a player killer keep the server's own death message.
                if(!(e.getEntity().getKiller() instanceof Player)) {
                    return;
                }
                Player p = e.getEntity();
                // Only the victim's world decides whether the custom message applies; the killer
                // may be in any world.
                if (!p.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
                    return;
                }
                if (plugin.getConfig().getBoolean("KitPvP.DisableDeathMessages")) {
                    // A null death message means no death message is broadcast for this death.
                    e.setDeathMessage(null);
                } else if (!plugin.getConfig().getBoolean("KitPvP.DisableDeathMessages")) {
                    Random random = new Random();
                    // nextInt(500) returns 0 to 499. In the bands below, DeathMessageOne, Two and
                    // Three get 100 values each (20% apiece), Four gets 99 values (101 to 199) and
                    // Five gets 101 values (0 to 100). A roll of 150, for example, selects
                    // DeathMessageFour.
                    int Chance = random.nextInt(500);
                    if (Chance >= 400) {
                    e.setDeathMessage((ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.DeathMessageOne").replaceAll("%killer%", e.getEntity().getKiller().getName())).replaceAll("%victim%", e.getEntity().getName())));
                    } else if (Chance >= 300 && Chance <= 399) {
                        e.setDeathMessage((ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.DeathMessageTwo").replaceAll("%killer%", e.getEntity().getKiller().getName())).replaceAll("%victim%", e.getEntity().getName())));
                    } else if (Chance >= 200 && Chance <= 299) {
                        e.setDeathMessage((ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.DeathMessageThree").replaceAll("%killer%", e.getEntity().getKiller().getName())).replaceAll("%victim%", e.getEntity().getName())));
                    } else if (Chance >= 101 && Chance <= 199) {
                        e.setDeathMessage((ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.DeathMessageFour").replaceAll("%killer%", e.getEntity().getKiller().getName())).replaceAll("%victim%", e.getEntity().getName())));
                    } else if (Chance >= 0 && Chance <= 100) {
                        e.setDeathMessage((ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.DeathMessageFive").replaceAll("%killer%", e.getEntity().getKiller().getName())).replaceAll("%victim%", e.getEntity().getName())));
                }
            }
            }
        }
    }
