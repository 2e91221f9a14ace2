/*
 * Produces a colored Shark kit sign from one typed as "kit" / "shark", then responds when players
 * right-click it. Creation requires kitpvp.sign.create. A click with kitpvp.shark runs the kits
 * command for Shark, and a click without it sends the no-permission message. Both click handlers
 * recognise the sign by comparing its first two lines with the color-translated prefix and "Shark"
 * title written at creation.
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

public class SharkSign implements Listener {
	
	/**
	 * Holds the strings used for the sign prefix and chat messages; they are looked up freshly on
	 * each event.
	 */
	private Main plugin;
	
	/**
	 * Constructing the listener registers it, so its handlers are active from this point on.
	 */
	public SharkSign(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onSignCreate(SignChangeEvent sign) {
		Player player = sign.getPlayer();
		if (player.hasPermission("kitpvp.sign.create")) {
			// The creator's raw text is compared case-insensitively, and both lines are replaced
			// only if both words match.
			if (sign.getLine(0).equalsIgnoreCase("kit")) {
				if (sign.getLine(1).equalsIgnoreCase("shark")) {
					 sign.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.signprefix));
					 sign.setLine(1, ChatColor.translateAlternateColorCodes('&', "&a&lShark"));
					 player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.signcreated));
				}
			}
		}
	}
	
	@EventHandler
	public void onSignClick(PlayerInteractEvent e) {  
		Player p = e.getPlayer(); 
		// Because the action check comes first, getClickedBlock() is only called when a block was
		// right-clicked.
		if (p.hasPermission("kitpvp.shark") && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			// Signs placed before the prefix text in Main changed still carry the old prefix, and
			// no longer match here.
			if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix))) {
				if (s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lShark"))) {
					// Runs "kits shark" as the player, so the kit is handled by that command.
					p.performCommand("kits shark");
				}
			}
		}
	}
	
	/**
	 * Same checks as onSignClick with the permission negated; exactly one of the two acts on a
	 * matching sign.
	 */
	@EventHandler
	public void onSignClickNoPerm(PlayerInteractEvent e) {  
		Player p = e.getPlayer(); 
		if (!p.hasPermission("kitpvp.shark") && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix))) {
				if (s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lShark"))) {
					// Sent only when the player lacks kitpvp.shark, so it never appears together
					// with the kit command.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.noperm));
				}
			}
		}
	}
}
