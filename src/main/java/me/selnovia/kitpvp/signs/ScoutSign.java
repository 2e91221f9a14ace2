/*
 * Creates a colored Scout kit sign when a permitted player types "kit" / "scout", and dispatches
 * the kit on right-click. onSignCreate needs kitpvp.sign.create and replaces the first two lines.
 * The two click handlers test the same conditions with the kitpvp.scout check inverted. One runs
 * the kits command, the other sends the no-permission message, so a matching sign triggers exactly
 * one of them.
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

public class ScoutSign implements Listener {
	
	/**
	 * Plugin instance whose prefix, signprefix, signcreated and noperm strings are read at each
	 * event.
	 */
	private Main plugin;
	
	/**
	 * Event registration happens in the constructor, so building the object enables all three
	 * handlers at once.
	 */
	public ScoutSign(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onSignCreate(SignChangeEvent sign) {
		Player player = sign.getPlayer();
		if (player.hasPermission("kitpvp.sign.create")) {
			// Case-insensitive check on raw text, so "Kit" over "SCOUT" also becomes a Scout sign.
			if (sign.getLine(0).equalsIgnoreCase("kit")) {
				if (sign.getLine(1).equalsIgnoreCase("scout")) {
					 sign.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.signprefix));
					 sign.setLine(1, ChatColor.translateAlternateColorCodes('&', "&a&lScout"));
					 player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.signcreated));
				}
			}
		}
	}
	
	@EventHandler
	public void onSignClick(PlayerInteractEvent e) {  
		Player p = e.getPlayer(); 
		// Checking the action first means getClickedBlock() is only called for right-clicks on a
		// block.
		if (p.hasPermission("kitpvp.scout") && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			// Only text exactly as onSignCreate wrote it, apart from letter case, counts as a
			// Scout sign.
			if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix))) {
				if (s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lScout"))) {
					// Makes the player run "kits scout"; what that gives is handled by the kits
					// command.
					p.performCommand("kits scout");
				}
			}
		}
	}
	
	/**
	 * Mirrors onSignClick with the permission negated, so a matching sign runs the kit or
	 * sends noperm, not both.
	 */
	@EventHandler
	public void onSignClickNoPerm(PlayerInteractEvent e) {  
		Player p = e.getPlayer(); 
		if (!p.hasPermission("kitpvp.scout") && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix))) {
				if (s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lScout"))) {
					// Builds the reply from the translated prefix followed by the translated
					// noperm text.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.noperm));
				}
			}
		}
	}
}
