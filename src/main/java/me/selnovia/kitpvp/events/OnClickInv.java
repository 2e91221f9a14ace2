package me.selnovia.kitpvp.events;

import me.selnovia.kitpvp.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Clicks in the kit menu made by /kits gui. A green "<Kit> Kit" icon equips the kit, a red one
 * buys it first; the spectate buttons run /kits spectate and /kits unspectate.
 */
public class OnClickInv implements Listener {

	private Main plugin;

	public OnClickInv(Main instance) {
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public void onClickInv(InventoryClickEvent e) {
		if (!e.getInventory().getName().equals(ChatColor.GOLD + "Purchase or Select a Kit!")) {
			return;
		}
		// Every click in the menu is cancelled, so no icon can be taken out of it.
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		String name;
		try {
			name = e.getCurrentItem().getItemMeta().getDisplayName();
		} catch (Exception e1) {
			// An empty slot, or an item without meta.
			return;
		}
		if (name.equals(ChatColor.GREEN + "Spectate")) {
			p.performCommand("kits spectate");
			return;
		}
		if (name.equals(ChatColor.RED + "Stop Spectating")) {
			p.performCommand("kits unspectate");
			return;
		}
		// Icon names and the names /kits knows them by, in menu order. The Kangaroo icon stands
		// for the wolfman kit. The permission is "kitpvp." and the kit's name.
		String[] icons = {"Knight", "Archer", "Brute", "Pyro", "Ghost", "Vampire", "Cactus", "Soldier", "Juggernaut", "Squid", "Spider",
				"MrFreeze", "Scout", "Cheetah", "Rhino", "Shark", "Bomberman", "Kangaroo", "GrimReaper", "Medic", "Snowman"};
		String[] kits = {"knight", "archer", "brute", "pyro", "ghost", "vampire", "cactus", "soldier", "juggernaut", "squid", "spider",
				"mrfreeze", "scout", "cheetah", "rhino", "shark", "bomberman", "wolfman", "grimreaper", "medic", "snowman"};
		double[] prices = {plugin.knightmoney, plugin.archermoney, plugin.brutemoney, plugin.pyromoney, plugin.ghostmoney, plugin.vampiremoney,
				plugin.cactusmoney, plugin.soldiermoney, plugin.juggernautmoney, plugin.squidmoney, plugin.spidermoney, plugin.mrfreezemoney,
				plugin.scoutmoney, plugin.cheetahmoney, plugin.rhinomoney, plugin.sharkmoney, plugin.bombermanmoney, plugin.kangaroomoney,
				plugin.grimreapermoney, plugin.medicmoney, plugin.snowmanmoney};
		for (int i = 0; i < icons.length; i++) {
			if (name.equals(ChatColor.GREEN + icons[i] + " Kit")) {
				p.closeInventory();
				p.performCommand("kits " + kits[i]);
				return;
			}
			if (name.equals(ChatColor.RED + icons[i] + " Kit")) {
				buy(p, kits[i], prices[i]);
				return;
			}
		}
	}

	/**
	 * Buys a kit not yet owned: with too little money only the message is sent; otherwise the price
	 * is withdrawn, the kit's permission granted through an attachment and the kit equipped.
	 */
	private void buy(Player p, String kit, double price) {
		if (Main.econ.getBalance(p.getName()) < price) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix) + ChatColor.translateAlternateColorCodes('&', plugin.notenoughmoney));
		} else {
			Main.econ.withdrawPlayer(p.getName(), price);
			p.addAttachment(plugin, "kitpvp." + kit, true);
			p.closeInventory();
			p.performCommand("kits " + kit);
		}
	}
}
