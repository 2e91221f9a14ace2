/*
 * Lets permitted players place kit signs for the knight kit and lets others use them. onSignCreate
 * replaces the typed kit / knight lines with the color-translated prefix and &a&lKnight, then
 * confirms with the signcreated message. Right-clicking such a sign runs kits knight for players
 * holding kitpvp.knight; the companion handler sends noperm to those without it, so one click gets
 * one response.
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

public class KnightSign implements Listener {
	
	private Main plugin;
	
	public KnightSign(final Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	  @EventHandler
	  public void onSignCreate(SignChangeEvent sign) {
	    Player player = sign.getPlayer();
	    // Both lines are checked ignoring case, so Kit / KNIGHT works; anything else stays an
	    // ordinary sign.
	    if((player.hasPermission("kitpvp.sign.create")) && (sign.getLine(0).equalsIgnoreCase("kit")))
	    {
	      if(sign.getLine(1).equalsIgnoreCase("knight"))
	      {
	        sign.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.signprefix));
	        sign.setLine(1, ChatColor.translateAlternateColorCodes('&', "&a&lKnight"));
	        player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.signcreated));
	      }
	    }
	  }
	  
	  @EventHandler
	  public void onSignClick(PlayerInteractEvent e) {
	    Player p = e.getPlayer();
	    // && short-circuits, so getClickedBlock, null for clicks without a block, is only called
	    // for RIGHT_CLICK_BLOCK.
	    if((p.hasPermission("kitpvp.knight")) && 
	      (e.getAction() == Action.RIGHT_CLICK_BLOCK) && 
	      ((e.getClickedBlock().getState() instanceof Sign)))
	    {
	      Sign s = (Sign)e.getClickedBlock().getState();
	      if(s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix)))
	      {
	        if(s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lKnight")))
	        {
	          p.performCommand("kits knight");
	        }
	      }
	    }
	  }
	  
	  @EventHandler
	  public void onSignClickNoPerm(PlayerInteractEvent e) {
	    Player p = e.getPlayer();
	    if((!p.hasPermission("kitpvp.knight")) && 
	      (e.getAction() == Action.RIGHT_CLICK_BLOCK) && 
	      ((e.getClickedBlock().getState() instanceof Sign)))
	    {
	      Sign s = (Sign)e.getClickedBlock().getState();
	      // Signs made while a different signprefix was set fail this comparison and do nothing.
	      if(s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix)))
	      {
	        if(s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lKnight")))
	        {
	          p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.noperm));
	        }
	      }
	    }
	  }
	
}
