package me.selnovia.kitpvp.events;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CustomEnchants implements Listener {

    private Main plugin;
    
    public CustomEnchants(Main instance) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, instance);
    }
    
    @EventHandler
    public void onBlind(EntityDamageByEntityEvent e) {
        try {
        if (e.getEntity() instanceof Player) {
            if (e.getDamager() instanceof Player) {
                Player damager = (Player) e.getDamager();
                Player victim = (Player) e.getEntity();
                if (!damager.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !damager.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
                    return;
                }
                if (!victim.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !victim.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
                    return;
                }
                    // The region lookup uses the attacker's world and location, not the victim's.
                    ApplicableRegionSet set = plugin.getWorldGuard().getRegionManager(damager.getWorld()).getApplicableRegions(damager.getLocation());
                    if (set.allows(DefaultFlag.PVP)) {
                        // A weapon with no meta or no lore throws here, and the catch ends the
                        // handler without applying anything.
                        if (damager.getItemInHand().getItemMeta().getLore().contains(ChatColor.GRAY + "Blind I")) {
                            // 100 ticks gives five seconds of Blindness at level I.
                            victim.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0, true));
                    }
                } else {
                    return;
                }
            } else {
                return;
                }
            } else {
                return;
            }
        } catch (Exception e2) {
            return;
        }
    }
    
    @EventHandler
    public void onArmorFrozen(EntityDamageByEntityEvent e) {
        if (e.getEntity() instanceof Player) {
            if (e.getDamager() instanceof Player) {
                try {
                Player damager = (Player) e.getDamager();
                Player victim = (Player) e.getEntity();
                if (!damager.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !damager.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
                    return;
                }
                ApplicableRegionSet set = plugin.getWorldGuard().getRegionManager(damager.getWorld()).getApplicableRegions(damager.getLocation());
                if (set.allows(DefaultFlag.PVP)) {
                    if (victim.getInventory().getHelmet().getItemMeta().getLore().contains(ChatColor.GRAY + "Frozen I")) {
                        // Amplifier 1 is Slowness II, applied to the attacker for 100 ticks, which
                        // is five seconds.
                        damager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true));
                        if (victim.getInventory().getChestplate().getItemMeta().getLore().contains(ChatColor.GRAY + "Frozen I")) {
                            damager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true));
                            if (victim.getInventory().getLeggings().getItemMeta().getLore().contains(ChatColor.GRAY + "Frozen I")) {
                                damager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true));
                                if (victim.getInventory().getBoots().getItemMeta().getLore().contains(ChatColor.GRAY + "Frozen I")) {
                                    damager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1, true));
                                } else return;
                            } else return;
                        } else return;
                    } else return;
                } else return;
                } catch (Exception e1) {
                }
            }
        }
    }
    
    @EventHandler
    public void onPoison(EntityDamageByEntityEvent e) {
        try {
            if (e.getEntity() instanceof Player) {
            if (e.getDamager() instanceof Player) {
                Player damager = (Player) e.getDamager();
                Player victim = (Player) e.getEntity();
                // Unlike the other two handlers, no world check comes before this region lookup.
                ApplicableRegionSet set = plugin.getWorldGuard().getRegionManager(damager.getWorld()).getApplicableRegions(damager.getLocation());
                if (set.allows(DefaultFlag.PVP)) {
                    if (damager.getItemInHand().getItemMeta().getLore().contains(ChatColor.GRAY + "Poison I")) {
                        victim.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 0, true));     
                    }
                } else return;
            } else return;
        } else return;
        } catch (Exception e2) {
            return;
        }
    }
}
