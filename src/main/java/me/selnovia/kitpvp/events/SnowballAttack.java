/*
 * Implements the Snowman ability: right-clicking in a KitPvP world with an item whose display name
 * contains "Snowman's Snowball" launches a fast snowball. The launch happens only if WorldGuard
 * allows PVP at the player's position and the player is not in the shared snowmanabilityused
 * cooldown set. A delayed task clears the cooldown and notifies the player. Separate handlers add
 * smoke and explosion particles wherever any snowball lands, and when a snowball hits a player
 * they give the thrower Speed and blind and confuse players around the impact.
 */
package me.selnovia.kitpvp.events;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;

import me.selnovia.kitpvp.Main;
import me.selnovia.kitpvp.libraries.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

public class SnowballAttack implements Listener {

	private Main plugin;

	public SnowballAttack(Main instance) {
		this.plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public boolean onAbilityUse(PlayerInteractEvent e) {
	    final Player p = e.getPlayer();
	    if ((p.getWorld().getName().equalsIgnoreCase(plugin.worldone))
	      || (p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo))) {
	      	if ((e.getAction() == Action.RIGHT_CLICK_AIR) || 
	        (e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
	        try {
	          // Any exception in this chain, such as an empty hand or an item without a display
	          // name, is caught below and the handler returns false.
	          if (p.getInventory().getItemInHand().getItemMeta().getDisplayName().contains("Snowman's Snowball")) {
	          	ApplicableRegionSet set = plugin.getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
	          	// Standing where the applicable regions deny PVP blocks the ability before any
	          	// cooldown is recorded.
	          	if (!set.allows(DefaultFlag.PVP)) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
					        + ChatColor.translateAlternateColorCodes('&', plugin.getoutofspawn));
					return true;
	          	} else if (plugin.snowmanabilityused.contains(p.getName())) {
	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
	             + ChatColor.translateAlternateColorCodes('&', plugin.cooldownmessage));
	          	return true;
	          } else {
				// The name enters the cooldown set before launching, so further clicks reach the
				// cooldown branch until the delayed task removes it.
				plugin.snowmanabilityused.add(p.getName());
				Snowball sb = p.launchProjectile(Snowball.class);
				sb.getLocation().setDirection(p.getLocation().getDirection());
				// The launch velocity is the look direction scaled to length 3.
				sb.setVelocity(e.getPlayer().getLocation().getDirection().normalize().multiply(3.0D));
				sb.setShooter(p);
				// The delay is snowmancooldown seconds converted to ticks; a value of 10 gives 200
				// ticks.
				plugin.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() {
				      public void run()
				      {
				    if (plugin.snowmanabilityused.contains(p.getName())) {
				             plugin.snowmanabilityused.remove(p.getName());
				             p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
				               + ChatColor.translateAlternateColorCodes('&', plugin.abilityavailablemessage));
				             }
				          }
				       }, plugin.snowmancooldown * 20);
				      return false;
				       }
				      }
				  } catch (Exception ex) {
					  return false;
					  	  }
			  }
			  return false;
			 } else {
			 return true;
		      }
	 }
	
	@EventHandler
	public void onSnowballLand(ProjectileHitEvent e){
		Entity ent = e.getEntity();
		if (ent instanceof Snowball) {
				Location loc = ent.getLocation();
				ent.getWorld().playEffect(loc, Effect.SMOKE, 500);
				ParticleEffect.HUGE_EXPLOSION.display(loc, 0, 0, 0, 1, 1);
		}
	}
	
	@EventHandler
	public void onSnowballHit(EntityDamageByEntityEvent event)
	{
	    Entity damaged = event.getEntity();
	    Entity damagerEntity = event.getDamager();
	            
	    // Only snowballs striking a player count; this applies to every snowball a player throws,
	    // not just ones launched by the ability.
	    if(!(damaged instanceof Player) || !(damagerEntity instanceof Snowball)){ return; }
	            
	    Snowball snowball = (Snowball)damagerEntity;
	    ProjectileSource entityThrower = snowball.getShooter();
							
	    if(!(entityThrower instanceof Player)) { return; }
					
	    Player playerThrower = (Player)entityThrower;
	    // The thrower gets Speed II for 200 ticks (10 seconds); the blindness and nausea below
	    // last equally long.
	    playerThrower.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 1, true));
	    ParticleEffect.HUGE_EXPLOSION.display(snowball.getLocation(), 0, 0, 0, 1, 1);
	    // Blind and confuse every player within 5 blocks of the impact
	    for (Entity ent : snowball.getNearbyEntities(5, 5, 5)) {
	        // getNearbyEntities searches a box reaching 5 blocks along each axis around the
	        // snowball, so the struck player and possibly the thrower are affected too.
	        if (ent instanceof Player) {
        		((Player) ent).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 1, true));
	        }
	    }
	    for (Entity ent : snowball.getNearbyEntities(5, 5, 5)) {
	        if (ent instanceof Player) {
	        	((Player) ent).addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 1, true));
	        }
	    }
    }
 }
