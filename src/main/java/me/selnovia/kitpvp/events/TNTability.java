/*
 * Runs the "TnT BomB!" ability. A right-click with an item of that display name in either
 * configured world must pass two more checks: WorldGuard must allow PvP at the player's location,
 * and the player's name must be in plugin.incombat. The player then throws a TNT item that cannot
 * be picked up, trails particles and sounds, explodes at tick 80 and is removed at tick 85. Two
 * name sets on the plugin carry state from the click to the scheduled tasks: tntthrow marks the
 * cooldown and tntparticle marks a live bomb. All timed work runs as scheduler tasks, so the
 * handler itself returns at once.
 */
package me.selnovia.kitpvp.events;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;

import me.selnovia.kitpvp.Main;
import me.selnovia.kitpvp.libraries.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TNTability implements Listener {  
	
	private Main plugin; 
	  
	public TNTability (Main main) {
		this.plugin = main;
	    plugin.getServer().getPluginManager().registerEvents(this, main);
	}
	

	@SuppressWarnings("all")
	@EventHandler
    public boolean onAbilityUse(PlayerInteractEvent e){ 
		
		final Player p = e.getPlayer();
		
  		// Left clicks and physical triggers end here, before any world or item check.
  		if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
  			return false; 
		}
   		   		
		if(!p.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
			return true; 
		}
		
		try {
			
			// A held item with no meta or no display name throws here, and the catch below ends
			// handling with nothing sent or scheduled.
			if(!p.getInventory().getItemInHand().getItemMeta().getDisplayName().contains("TnT BomB!")) {
				return false; 
			}
			
						
			ApplicableRegionSet set = plugin.getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
			// Both refusals, a region without PvP and a player not in combat, send the same
			// mustbeincombat message.
			if (!set.allows(DefaultFlag.PVP)) {
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.mustbeincombat)); 
				 return true;  
		    }  
			
			if(!plugin.incombat.contains(p.getName())) { 
				  p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.mustbeincombat)); 
				 return true;  
			}
			
			
			// The name stays in tntthrow until the task scheduled 20 * tntbombcooldown ticks later
			// removes it, so clicks in that window only get the cooldown message.
			if(plugin.tntthrow.contains(p.getName())) { 
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.cooldownmessage)); 
				 return true;    
		   	} 
			
			plugin.tntthrow.add(p.getName()); 
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.abilityusedmessage));
			
 	 
			ItemStack tnt = new ItemStack(Material.TNT); 
			ItemMeta tntm = tnt.getItemMeta();
			tntm.setDisplayName("TnT BomB!");
			tnt.setItemMeta(tntm); 
			
			// The name is added before any task is scheduled, so the guard around each task and
			// the check inside it pass until the cleanup at tick 81 removes it.
			plugin.tntparticle.add(p.getName()); 
			
	 		final Item dropped = e.getPlayer().getWorld().dropItem (e.getPlayer().getLocation(), tnt);   
			// A normalized direction gives a throw speed of one block per tick along the player's
			// line of sight.
			dropped.setVelocity(e.getPlayer().getLocation().getDirection().normalize());
			

			p.playSound(p.getLocation(), Sound.ENTITY_TNT_PRIMED, 10, 10); 

			
			// 5000 ticks is far longer than the 85 ticks before removal, so nobody can pick the
			// bomb up while it is live.
			dropped.setPickupDelay(5000); 
			// The ids of the four repeating tasks below, cancelled together at tick 81.
			final int[] tasks = new int[4];
			
 			if(plugin.tntparticle.contains(p.getName())) {
 			// Red dust is drawn every tick from tick 1 at the item's current location, so the
 			// trail follows the thrown item.
 			tasks[0] = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable () {
				public void run () {
					
 					if(plugin.tntparticle.contains(p.getName())) { 
						ParticleEffect.RED_DUST.display(dropped.getLocation(), 0F, 0F, 0F, 0F, 5 );
					} 
					
				}
			},1, 1);
 			}
 
 			if(plugin.tntparticle.contains(p.getName())) {
 			// An explode puff every 15 ticks, at the bomb's position.
 			tasks[1] = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable () {
				public void run () {
					
 					if(plugin.tntparticle.contains(p.getName())) {
						ParticleEffect.EXPLODE.display(dropped.getLocation(), 0F, 0F, 0F, 5F, 5 ); 
					} 
 					
				}
			},1, 15);
 			}
 			
 			if(plugin.tntparticle.contains(p.getName())) {
 			// Smoke every 10 ticks, at the bomb's position.
 			tasks[2] = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable () {
				public void run () { 
					
 					if(plugin.tntparticle.contains(p.getName())) {
						ParticleEffect.SMOKE.display(dropped.getLocation(), 0F, 0F, 0F, 15F, 15 );  
					} 
					 
				}
			},1, 10); 
 			}
 			
 			if(plugin.tntparticle.contains(p.getName())) {
 			// Player.playSound plays only to the thrower at their own location, every 25 ticks, as
 			// the fuse sound.
 			tasks[3] = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable () {
				public void run () { 
					
 					if(plugin.tntparticle.contains(p.getName())) { 
						p.playSound(p.getLocation(), Sound.ENTITY_TNT_PRIMED, 10, 10); 
					} 
					
					
				}
			},1, 25);
 			}
 			
 			// This runs one tick after the explosion task at 80, so that task still finds the
 			// name. The repeating tasks are cancelled here.
 			plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable () {
				public void run () {
					plugin.tntparticle.remove(p.getName());  
					for (int task : tasks) {
						plugin.getServer().getScheduler().cancelTask(task);
					}
				}
			}, 81);  
 
 			if(plugin.tntparticle.contains(p.getName())) { 
			plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable () {
				public void run () {
					if(plugin.tntparticle.contains(p.getName())) {
						ParticleEffect.SMOKE.display(dropped.getLocation(), 0F, 1F, 0F, 5F, 20 );
						ParticleEffect.HUGE_EXPLOSION.display(dropped.getLocation(), 0F, 0F, 0F, 5F, 2 );
 						 // Blast power comes from plugin.bombermantnt; players damaged by it in
 						 // these worlds are then launched by TNTabilitylaunch.
 						 dropped.getWorld().createExplosion(dropped.getLocation(), plugin.bombermantnt);
 						for(Entity ent : dropped.getNearbyEntities(10, 10, 10)) {
							if (ent instanceof Player) ((Player) ent).getName();
 						}
					} else {
						return;
					} 
 
				}
			}, 80);
 			}
  
			// Removal at 85 comes after the explosion at 80 and the cleanup at 81, so both of
			// those still read a live item location.
			plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable () {
				public void run () {
					dropped.remove(); 
				}
			}, 85); 
 
			// With tntbombcooldown at 5 this runs 100 ticks after the throw; the contains check
			// sends "available" only if the name was still on cooldown.
			plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable () {
				public void run () {

					if(plugin.tntthrow.contains(p.getName())) { 
					    plugin.tntthrow.remove(p.getName()); 
					    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.abilityavailablemessage)); 
					}
					
				}
			}, 20* plugin.tntbombcooldown); 
			
		} catch(Exception e1) {
			
		} 
		
	   return false; 
	   } 


}
