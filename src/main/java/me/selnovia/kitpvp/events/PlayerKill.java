/*
 * Rewards player kills inside the two configured KitPvP worlds with economy money and tracks
 * per-player killstreaks in the plugin's shared streak map, keyed by player name. On each
 * qualifying death the killer is paid first. Then, unless KitPvP.DisableKillstreaks is set, the
 * victim's streak is cleared and the killer's is raised by one. Reaching exactly 5, 10 or 20 kills
 * triggers a server broadcast, a 30-second potion buff and a private message sent one second
 * later.
 */
package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerKill implements Listener {

	private Main plugin;

	public PlayerKill(Main instance) {
		this.plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public void onPlayerKill(final PlayerDeathEvent e) {
		// Both victim and killer must be players; deaths from mobs or the environment, where
		// getKiller() gives no player, are skipped.
		if (((e.getEntity() instanceof Player)) && ((e.getEntity().getKiller() instanceof Player))) {
			Player killer = e.getEntity().getKiller();
			Player killed = e.getEntity();
			if ((killed.getWorld().getName().equalsIgnoreCase(plugin.worldone)) || (killed.getWorld().getName().equalsIgnoreCase(plugin.worldtwo))) {
				// Holders of kitpvp.vipmoney are paid vipmoneyonkill instead of moneyonkill; both
				// branches send the same Messages.MoneyOnKill text.
				if (!killer.hasPermission("kitpvp.vipmoney")) {			
					plugin.econ.depositPlayer(killer.getName(), plugin.moneyonkill);
					killer.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
				    + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.MoneyOnKill")
					.replaceAll("%player%", e.getEntity().getName()).replaceAll("%killer", e.getEntity().getKiller().getName())));
				} else {
				    plugin.econ.depositPlayer(killer.getName(), plugin.vipmoneyonkill);
					killer.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
				    + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.MoneyOnKill")
					.replaceAll("%player%", e.getEntity().getName()).replaceAll("%killer", e.getEntity().getKiller().getName())));
					}
				// With killstreaks disabled the handler stops here, after the kill money has
				// already been paid.
				if (plugin.getConfig().getBoolean("KitPvP.DisableKillstreaks")) {
				    return;
			} else {
				plugin.streak.put(killed.getName(), 0);
				// Dropping the victim's entry means their next kill starts a fresh streak at 1.
				plugin.streak.remove(killed.getName());
				if (plugin.streak.containsKey(killer.getName())) {
					plugin.streak.put(killer.getName(), plugin.streak.get(killer.getName()) + 1);
				} else {
					plugin.streak.put(killer.getName(), 1);
				} if (plugin.streak.get(killer.getName()) == 5) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
						      + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.5KillstreakBroadcast")
						      .replaceAll("%player%", e.getEntity().getKiller().getName())));
				// 600 ticks is 30 seconds at 20 ticks per second; amplifier 1 gives level II, and
				// true marks the effect as ambient.
				killer.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 600, 1, true));
				// The personal message is delayed 20 ticks (one second) on the main thread, so it
				// arrives after the broadcast.
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run()
			      {
			        killer.sendMessage(
			          ChatColor.translateAlternateColorCodes('&', plugin.prefix) + 
			          ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.5KillstreakMessage")
			          .replaceAll("%player%", killer.getName())));
			      }
			    }, 20L);
			   } if (plugin.streak.get(killer.getName()) == 10) {
				   Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
					      + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.10KillstreakBroadcast")
					      .replaceAll("%player%", e.getEntity().getKiller().getName())));
					// Same pattern as the 5-kill milestone, with Resistance II for 30 seconds.
					killer.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 600, 1, true));
		        plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				public void run(){
			        killer.sendMessage(
			          ChatColor.translateAlternateColorCodes('&', plugin.prefix) + 
			          ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.10KillstreakMessage")
			          .replaceAll("%player%", killer.getName())));
			        }
			     }, 20L);
			   }
		   if (plugin.streak.get(killer.getName()) == 20) {
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)
				      + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.20KillstreakBroadcast")
				      .replaceAll("%player%", e.getEntity().getKiller().getName())));
			// At 20 kills the reward is Regeneration II for 30 seconds; streaks keep counting past
			// 20 with no further milestones.
			killer.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1, true));
			plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			      public void run()
			      {
			    killer.sendMessage(
					ChatColor.translateAlternateColorCodes('&', plugin.prefix) + 
					ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.20KillstreakMessage")
				          .replaceAll("%player%", killer.getName())));
				      }
				      }, 20L);
			          } else {
			          if (plugin.getConfig().getBoolean("KitPvP.EnableKillstreaks")) {
					    return;
					    }
			     }
		  }
		 }
			}
		}
}
