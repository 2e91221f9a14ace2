/*
 * Converts a sign typed as "kit" / "pyro" into a colored Pyro kit sign, then reacts to
 * right-clicks on it. Sign creation requires kitpvp.sign.create. A click with kitpvp.pyro runs the
 * kits command for Pyro; a click without it sends the no-permission message. Both click handlers
 * identify the sign by comparing its first two lines with the color-translated prefix and title,
 * so they depend on the exact text onSignCreate writes.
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

public class PyroSign implements Listener {
	
	/**
	 * Source of the configurable prefix and message strings; they are read on each event rather
	 * than cached here.
	 */
	private Main plugin;
	
	/**
	 * The listener registers itself, so creating it once is required and sufficient; creating it
	 * twice would make every handler fire twice.
	 */
	public PyroSign(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onSignCreate(SignChangeEvent sign) {
		Player player = sign.getPlayer();
		if (player.hasPermission("kitpvp.sign.create")) {
			// Case-insensitive match on the plain typed words; any text on lines three and four is
			// left as written.
			if (sign.getLine(0).equalsIgnoreCase("kit")) {
				if (sign.getLine(1).equalsIgnoreCase("pyro")) {
					 sign.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.signprefix));
					 sign.setLine(1, ChatColor.translateAlternateColorCodes('&', "&a&lPyro"));
					 player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.signcreated));
				}
			}
		}
	}
	
	@EventHandler
	public void onSignClick(PlayerInteractEvent e) {  
		Player p = e.getPlayer(); 
		// Only right-clicks on a block reach getClickedBlock(), because the action test comes
		// first in this chain.
		if (p.hasPermission("kitpvp.pyro") && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			// If signprefix in Main changes after signs were placed, older signs keep the old
			// prefix text and stop matching here.
			if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix))) {
				if (s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lPyro"))) {
					// Performs the command on the player's behalf, so whatever the kits command
					// does for "pyro" happens here.
					p.performCommand("kits pyro");
				}
			}
		}
	}
	
	/**
	 * Same checks as onSignClick with the permission negated; a matching sign either runs the
	 * kit or shows noperm, never both.
	 */
	@EventHandler
	public void onSignClickNoPerm(PlayerInteractEvent e) {  
		Player p = e.getPlayer(); 
		if (!p.hasPermission("kitpvp.pyro") && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix))) {
				if (s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lPyro"))) {
					// Sent only when the clicking player lacks kitpvp.pyro, so this message and
					// the kit command never both occur for one click.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.noperm));
				}
			}
		}
	}
}
