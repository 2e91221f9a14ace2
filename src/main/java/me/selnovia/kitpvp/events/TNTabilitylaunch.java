/*
 * Launches players upward when explosion damage reaches them in either configured world, including
 * blasts from the TNT bomb ability. Players in other worlds fall into the empty branch and are
 * left alone.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

public class TNTabilitylaunch implements Listener {  
	
	private Main plugin; 
	  
	public TNTabilitylaunch (Main main) {
		this.plugin = main;
	    plugin.getServer().getPluginManager().registerEvents(this, main);
	}
	
	
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) { 
	    if( event.getEntity() instanceof Player ) {   
        	Player p = (Player) event.getEntity(); 
 
    		if(!p.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
    			
    		} else {
    			
            // Block and entity explosions both count. The fixed vector (2, 5, 2) is set whatever
            // the blast's direction, and the damage amount is left unchanged.
            if(event.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION || event.getCause() == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION) {
            
 	    				  event.getEntity().setVelocity (new Vector (2, 5, 2));  
						  
            }
	       }
        }
	}

}
