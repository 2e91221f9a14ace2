/*
 * Cancels food level changes for players in either of the two configured KitPvP worlds when
 * KitPvP.DisableHunger is set, so hunger stays fixed there; in other worlds the event is left
 * untouched.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class PlayerHunger implements Listener {

	private Main plugin;

	public PlayerHunger(Main instance) {
		this.plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}
	
	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent e) {
		Player p = (Player) e.getEntity();
		 // World names are compared ignoring case, so a world named "Arena" matches a configured
		 // "arena".
		 if ((p.getWorld().getName().equalsIgnoreCase(plugin.worldone))
			        || (p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo))) {
	    if (plugin.getConfig().getBoolean("KitPvP.DisableHunger") == true) {
	    	e.setCancelled(true);
	    	   } else if (plugin.getConfig().getBoolean("KitPvP.DisableHunger") == false){
	    	 e.setCancelled(false);
	    	   return;
	    }
     }
   return;
  }
}
