/*
 * Cancels weather changes in the two configured worlds when KitPvP.DisableWeatherChange is true in
 * the plugin config; events in any other world return untouched.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeatherChange implements Listener {

	private Main plugin;

	public WeatherChange (Main main) {
		this.plugin = main;
	    plugin.getServer().getPluginManager().registerEvents(this, main);
	}

    @EventHandler
    public void onWeatherChange(WeatherChangeEvent e) {

    	 if(!e.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !e.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
	 		return;
		}
    	 
    	 // A missing key reads as false, so by default the event is explicitly left uncancelled.
    	 if (!plugin.getConfig().getBoolean("KitPvP.DisableWeatherChange")) {
	                e.setCancelled(false);
	         } else if (plugin.getConfig().getBoolean("KitPvP.DisableWeatherChange")) {
	                e.setCancelled(true);
	         }
	    }

}
