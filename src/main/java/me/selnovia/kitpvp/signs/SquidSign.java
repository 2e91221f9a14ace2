/*
 * Rewrites a sign typed as "kit" then "squid" into a formatted squid kit sign and handles
 * right-clicks on those signs. The first line becomes the translated plugin.signprefix and the
 * second a coloured "Squid" label; both click handlers test for these exact strings, so changing
 * one side means changing the other. The kitpvp.squid permission selects which click handler acts,
 * either running the kit command or sending the no-permission message.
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

public class SquidSign implements Listener {

	private Main plugin;

	public SquidSign(Main instance) {
		plugin = instance;
		// Each constructed instance registers itself, so one instance is enough and more would
		// duplicate every handler.
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public void onSignCreate(SignChangeEvent sign) {
		Player player = sign.getPlayer();
		if (!(player.hasPermission("kitpvp.sign.create")))
			return;
		// Case-insensitive, so "Kit" and "SQUID" are accepted too; without kitpvp.sign.create the
		// sign keeps its typed text.
		if (sign.getLine(0).equalsIgnoreCase("kit")
				&& sign.getLine(1).equalsIgnoreCase("squid")) {

			sign.setLine(0, ChatColor.translateAlternateColorCodes('&',
					plugin.signprefix));
			sign.setLine(1,
					ChatColor.translateAlternateColorCodes('&', "&a&lSquid"));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					plugin.prefix)
					+ ChatColor.translateAlternateColorCodes('&',
							plugin.signcreated));
		}
	}

	@EventHandler
	public void onSignClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (!p.hasPermission("kitpvp.squid"))
			return;
		// Action is checked before getClickedBlock so non-block clicks never touch the block.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK
				&& e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			// The expected prefix is rebuilt from the plugin each click; signs written under an
			// older signprefix will not match.
			if (!s.getLine(0).equalsIgnoreCase(
					ChatColor.translateAlternateColorCodes('&', plugin.signprefix)))
				return;
			if (!s.getLine(1).equalsIgnoreCase(
					ChatColor.translateAlternateColorCodes('&', "&a&lSquid")))
				return;
			// The player issues "/kits squid" as though typed in chat.
			p.performCommand("kits squid");
		}
	}

	@EventHandler
	public void onSignClickNoPerm(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("kitpvp.squid"))
			return;
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK
				&& e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			if (!s.getLine(0).equalsIgnoreCase(
					ChatColor.translateAlternateColorCodes('&', plugin.signprefix)))
				return;
			if (!s.getLine(1).equalsIgnoreCase(
					ChatColor.translateAlternateColorCodes('&', "&a&lSquid")))
				return;
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',
					plugin.prefix)
					+ ChatColor.translateAlternateColorCodes('&',
							plugin.noperm));
		}
	}
}
