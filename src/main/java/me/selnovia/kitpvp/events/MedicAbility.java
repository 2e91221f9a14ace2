/*
 * On a right click in the two KitPvP worlds with a held item whose display name contains
 * "Bandage", sets the player's health to 24, but only where WorldGuard allows PvP and only once
 * per cooldown. The plugin.medic set of player names holds the cooldown state: a name is added on
 * use and removed by a delayed task, and PlayerDeath also removes it when a player is killed by
 * another player.
 */
package me.selnovia.kitpvp.events;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class MedicAbility implements Listener {

	private Main plugin;

	public MedicAbility(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public boolean onAbilityUse(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Only right clicks, on air or on a block, go further; any other action returns false.
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			try {
				if (!p.getWorld().getName().equalsIgnoreCase(plugin.worldone) && !p.getWorld().getName().equalsIgnoreCase(plugin.worldtwo)) {
					return true;
				}
				ItemStack item = p.getInventory().getItemInHand();
				// Any exception thrown from here on, for example by the held item, its meta or the
				// WorldGuard lookup, is caught by the empty handler below, and the method then
				// returns false.
				String itemname = item.getItemMeta().getDisplayName();
				if (itemname.contains("Bandage")) {

					RegionManager regionManager = plugin.getWorldGuard().getRegionManager(p.getWorld());
					ApplicableRegionSet set = regionManager.getApplicableRegions(p.getLocation());
					if (!set.allows(DefaultFlag.PVP)) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.prefix) + ChatColor.translateAlternateColorCodes('&', this.plugin.getoutofspawn));
						return true;
					}

					// A name still in plugin.medic means the cooldown is running, so only
					// cooldownmessage is sent.
					if (plugin.medic.contains(p.getName())) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.prefix) + ChatColor.translateAlternateColorCodes('&', this.plugin.cooldownmessage));
						return true;
					}

					if (!plugin.medic.contains(p.getName())) {
						// Health is set to a fixed 24, not raised by an amount.
						p.setHealth(24);
						plugin.medic.add(p.getName());
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.prefix) + ChatColor.translateAlternateColorCodes('&', this.plugin.abilityusedmessage));

						// The delay is in ticks at 20 per second, so a mediccooldown of 10 waits
						// 200 ticks before removing the name and sending abilityavailablemessage.
						plugin.getServer().getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable() {
							@Override
							public void run() {
								// The contains check skips the message when the name is already
								// gone, for example after PlayerDeath removed it on a kill.
								if (plugin.medic.contains(p.getName())) {
									plugin.medic.remove(p.getName());
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.abilityavailablemessage));
								}
							}
						}, 20 * this.plugin.mediccooldown);
						return false;
					}
				}
			} catch (Exception ex) {

			}
		}
		return false;
	}
}
