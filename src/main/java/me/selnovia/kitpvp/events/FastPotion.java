/*
 * Makes healing items act at once. When a player in an arena world right-clicks with an item whose
 * display name contains "Instant Health", the handler heals the player, removes the item from the
 * hand and cancels the click, unless KitPvP.DisableAutoDrink is true.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FastPotion implements Listener {

    private Main plugin;
    
    public FastPotion(Main instance) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, instance);
    }
    
    @EventHandler
    public void onPlayerDrinkPotionEvent(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (!p.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
                return;
            }
            // An item with no meta or display name throws inside this block, and the empty catch
            // leaves the event unchanged.
            try {
                if (!plugin.getConfig().getBoolean("KitPvP.DisableAutoDrink")) {
                    if (p.getInventory().getItemInHand().getItemMeta().getDisplayName().contains("Instant Health")) {
                        p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1, 0));
                        // This clears the whole held stack, not just one item from it.
                        p.setItemInHand(null);
                        // Cancelling keeps the item's normal use from also running for this click.
                        e.setCancelled(true);
                    } else if (plugin.getConfig().getBoolean("KitPvP.DisableAutoDrink")) {
                        return;
                    }
                } else return;
            } catch (Exception e1) {  
            }
        }
    }
}
