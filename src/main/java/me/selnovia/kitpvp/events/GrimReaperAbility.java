/*
 * Rewards kill streaks for players using the GrimReaper kit. When a player in an arena world kills
 * another player, the killer's maximum health is set to 20 plus the current streak, and the killer
 * is healed up to that new maximum. The streak count is read from plugin.streak and kit membership
 * from plugin.grimreaperkit, and both are keyed by player name. Only streaks from 1 to 20 are
 * handled, so maximum health ranges from 21 to 40 points. A streak of 0 or one above 20 changes
 * nothing. Only the killer's world is checked.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class GrimReaperAbility implements Listener {

    private Main plugin;
    
    public GrimReaperAbility(Main instance) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, instance);
    }
    
    @EventHandler
    public void onPlayerKill(PlayerDeathEvent e) {
        // Deaths with no player killer end here, and no health is changed.
        if (e.getEntity().getKiller()instanceof Player) {
            if (e.getEntity() instanceof Player) {
                final Player killer = e.getEntity().getKiller();
                // The killer's world decides whether the reward applies; the victim may have died
                // in any world.
                if (!killer.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !killer.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
                    return;
                }
                // Every block compares the same streak lookup with a different value, so at most
                // one of the twenty blocks matches on each death. A streak of 1 gives 21 points,
                // half a heart above the default of 20.
                if (plugin.streak.get(killer.getName()) == 1 && plugin.grimreaperkit.contains(killer.getName())) {
                    // Maximum health is raised before health is set because Bukkit rejects a
                    // health value above the current maximum; with the calls reversed, setting 21
                    // would throw.
                    killer.setMaxHealth(21);
                    killer.setHealth(21);
                }
                
                // The streak is read as it stands when this handler runs, and this handler never
                // changes it.
                if (plugin.streak.get(killer.getName()) == 2 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(22);
                    killer.setHealth(22);
                }
                if (plugin.streak.get(killer.getName()) == 3 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(23);
                    killer.setHealth(23);
                }
                
                if (plugin.streak.get(killer.getName()) == 4 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(24);
                    killer.setHealth(24);
                }
                
                // A streak of 5 gives 25 points, which is twelve and a half hearts.
                if (plugin.streak.get(killer.getName()) == 5 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(25);
                    killer.setHealth(25);
                }
                
                if (plugin.streak.get(killer.getName()) == 6 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(26);
                    killer.setHealth(26);
                }
                
                if (plugin.streak.get(killer.getName()) == 7 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(27);
                    killer.setHealth(27);
                }
                
                if (plugin.streak.get(killer.getName()) == 8 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(28);
                    killer.setHealth(28);
                }
                
                if (plugin.streak.get(killer.getName()) == 9 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(29);
                    killer.setHealth(29);
                }
                
                // A streak of 10 gives 30 points, which is fifteen hearts.
                if (plugin.streak.get(killer.getName()) == 10 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(30);
                    killer.setHealth(30);
                }
                if (plugin.streak.get(killer.getName()) == 11 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(31);
                    killer.setHealth(31);
                }
                if (plugin.streak.get(killer.getName()) == 12 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(32);
                    killer.setHealth(32);
                }
                if (plugin.streak.get(killer.getName()) == 13 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(33);
                    killer.setHealth(33);
                }
                if (plugin.streak.get(killer.getName()) == 14 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(34);
                    killer.setHealth(34);
                }
                if (plugin.streak.get(killer.getName()) == 15 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(35);
                    killer.setHealth(35);
                }
                if (plugin.streak.get(killer.getName()) == 16 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(36);
                    killer.setHealth(36);
                }
                if (plugin.streak.get(killer.getName()) == 17 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(37);
                    killer.setHealth(37);
                }
                if (plugin.streak.get(killer.getName()) == 18 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(38);
                    killer.setHealth(38);
                }
                if (plugin.streak.get(killer.getName()) == 19 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(39);
                    killer.setHealth(39);
                }
                // 20 is the last handled streak and gives 40 points, twenty hearts. A streak of 21
                // or more matches no block, so this handler leaves maximum health as it is.
                if (plugin.streak.get(killer.getName()) == 20 && plugin.grimreaperkit.contains(killer.getName())) {
                    killer.setMaxHealth(40);
                    killer.setHealth(40);
                }
            }
        }
    }
}
