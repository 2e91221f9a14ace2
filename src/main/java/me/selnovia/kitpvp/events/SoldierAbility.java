/*
 * Grants a timed set of combat buffs on a right-click in a KitPvP world with an item whose name
 * contains "Activate Berserker!". The buffs are refused if WorldGuard denies PVP at the player's
 * location or if the player's name is still in the shared soldier cooldown set. A delayed task
 * removes the name after the cooldown and tells the player the ability is ready again.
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

public class SoldierAbility implements Listener {
	
	private Main plugin;

	public SoldierAbility(Main instance) {
		this.plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public boolean onAbilityUse(PlayerInteractEvent e) {
	    final Player p = e.getPlayer();
	      	if ((e.getAction() == Action.RIGHT_CLICK_AIR) || 
	        (e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
	        	if ((p.getWorld().getName().equalsIgnoreCase(plugin.worldone))
	        	    || (p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo))) {
	        try {
	          // An empty hand or an item with no display name throws here; the catch below turns
	          // that into a false return.
	          if (p.getInventory().getItemInHand().getItemMeta().getDisplayName().contains("Activate Berserker!")) {
	          	ApplicableRegionSet set = plugin.getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
	          	if (!set.allows(DefaultFlag.PVP)) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
					        + ChatColor.translateAlternateColorCodes('&', plugin.getoutofspawn));
					return true;
	          	} else if (plugin.soldier.contains(p.getName())) {
	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
	             + ChatColor.translateAlternateColorCodes('&', plugin.cooldownmessage));
	          	return true;
	          } else {
				// Recording the cooldown before applying effects means repeated clicks reach the
				// cooldown branch until the scheduled task runs.
				plugin.soldier.add(p.getName());
				// Strength II lasts 100 ticks (5 seconds); Regeneration II and Resistance II last
				// 200 ticks (10 seconds).
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 1, true));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 1, true));
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 200, 1, true));
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
						+ ChatColor.translateAlternateColorCodes('&', plugin.abilityusedmessage));
				// The cooldown delay is soldiercooldown seconds times 20 ticks; for example, 30
				// becomes 600 ticks.
				plugin.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() {
				      public void run(){
				    if (plugin.soldier.contains(p.getName())) {
				             plugin.soldier.remove(p.getName());
				             p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
				               + ChatColor.translateAlternateColorCodes('&', plugin.abilityavailablemessage));
				             }
				          }
				       }, plugin.soldiercooldown * 20);
				      return false;
				       }
				      }
				  } catch (Exception ex) {
					  return false;
				  }
			    } else {
			    return true;
	          }
			  return false;
			 }
			return false;	  
		}
  }
