/*
 * Creates and serves cactus kit signs. When a player holding kitpvp.sign.create writes "kit" and
 * "cactus" on the top two lines, those lines become the configured sign prefix and a colored
 * title. A right-click on a sign whose first two lines equal those translated values makes a
 * player with kitpvp.cactus run "kits cactus". A player without it gets the noperm message
 * instead. The two click handlers split on the same permission check with opposite results, so a
 * matching click never triggers both.
 */
package me.selnovia.kitpvp.signs;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class CactusSign implements Listener { 
 
	private Main plugin; 
  
	public CactusSign (Main main) {
		this.plugin = main;
	    plugin.getServer().getPluginManager().registerEvents(this, main);
	} 
			 

	@EventHandler 
	public void onSignCreate(SignChangeEvent sign) { 
		Player player = sign.getPlayer(); 

		// Lines are compared ignoring case; anything else leaves the sign exactly as typed.
		if (player.hasPermission("kitpvp.sign.create") 
	    && sign.getLine(0).equalsIgnoreCase("kit") && sign.getLine(1).equalsIgnoreCase("cactus")) { 

			sign.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.signprefix)); 
			sign.setLine(1, ChatColor.translateAlternateColorCodes('&', "&a&lCactus")); 

	 		player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.signcreated)); 
	 	} 
	}  
   
	@EventHandler 
	public void onSignClick(PlayerInteractEvent e) { 

		final Player p = e.getPlayer(); 
  
		if (p.hasPermission("kitpvp.cactus")) { 

 	 		// Only right-clicks on a block reach the state read, because air clicks have no
 	 		// clicked block.
 	 		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) { 
			   if (e.getClickedBlock().getState() instanceof Sign) { 
			    Sign s = (Sign) e.getClickedBlock().getState(); 
 		
				     // The comparison uses the same translated strings that onSignCreate stored,
				     // so converted signs match.
				     if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix)) && s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lCactus"))) {
			    	 	p.performCommand("kits cactus"); 
			    	 }  
			 	} 
			} 
   		} 
	}   
 	
	@EventHandler 
	public void onSignClickNoPerm(PlayerInteractEvent e) { 

		final Player p = e.getPlayer(); 
  
		// This is the opposite of onSignClick's permission test, so only one handler reacts.
		if (!p.hasPermission("kitpvp.cactus")) { 

 	 		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) { 
			   if (e.getClickedBlock().getState() instanceof Sign) { 
			    Sign s = (Sign) e.getClickedBlock().getState(); 
 		
				     if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix)) && s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lCactus"))) {
			    	 	 p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.noperm));
			    	 } 
			 	} 
			} 
   		} 
	} 
}
