/*
 * Rewrites a sign typed as "kit" / "rhino" into the colored Rhino kit form, then handles
 * right-clicks on signs that carry it. Creation is limited to holders of kitpvp.sign.create. When
 * such a sign is clicked, kitpvp.rhino decides whether the kits command runs or the no-permission
 * text is sent. Matching compares the first two lines with the translated prefix and title,
 * ignoring case.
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

public class RhinoSign implements Listener {
	
	/**
	 * Read on every event for the prefix and message strings.
	 */
	private Main plugin;
	
	/**
	 * Registers itself on construction, so a single instance must exist for the sign to work, and
	 * only one should exist.
	 */
	public RhinoSign(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onSignCreate(SignChangeEvent sign) {
		Player player = sign.getPlayer();
		if (player.hasPermission("kitpvp.sign.create")) {
			// Matches only the plain typed words. A sign already in colored form does not qualify,
			// because its first line no longer reads "kit".
			if (sign.getLine(0).equalsIgnoreCase("kit")) {
				if (sign.getLine(1).equalsIgnoreCase("rhino")) {
					 sign.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.signprefix));
					 sign.setLine(1, ChatColor.translateAlternateColorCodes('&', "&a&lRhino"));
					 player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.signcreated));
				}
			}
		}
	}
	
	@EventHandler
	public void onSignClick(PlayerInteractEvent e) {  
		Player p = e.getPlayer(); 
		// The action test comes before getClickedBlock(), so that call only happens on
		// right-clicks against a block.
		if (p.hasPermission("kitpvp.rhino") && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			// The stored line holds translated color codes, so it is compared against the same
			// translation of signprefix.
			if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix))) {
				if (s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lRhino"))) {
					// Issues "kits rhino" as the player; the kit itself comes from that command's
					// handler.
					p.performCommand("kits rhino");
				}
			}
		}
	}
	
	/**
	 * Same checks as onSignClick with the permission negated; only one of the two responds to
	 * a given matching sign.
	 */
	@EventHandler
	public void onSignClickNoPerm(PlayerInteractEvent e) {  
		Player p = e.getPlayer(); 
		if (!p.hasPermission("kitpvp.rhino") && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix))) {
				if (s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lRhino"))) {
					// Reached only without kitpvp.rhino, so a click on a matching sign gives
					// either this message or the kit command.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.noperm));
				}
			}
		}
	}
}
