/*
 * Creates a potion-refill sign from one typed as "kit" / "refill", and opens a chest-style menu of
 * potions when a permitted player right-clicks it. onSignCreate rewrites three lines: the prefix,
 * "Potion" and "Refill". Both click handlers require all three lines to match in their colored
 * form. The menu is built inside onSignClick before any checks are made. With kitpvp.refill the
 * menu opens; without it the player gets the noperm message from Main.
 */
package me.selnovia.kitpvp.signs;

import me.selnovia.kitpvp.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RefillSign implements Listener {
	
	/**
	 * Provides signprefix, prefix, signcreated and noperm; each is color-translated where it is
	 * used.
	 */
	private Main plugin;
	
	/**
	 * The constructor registers this listener with the plugin manager, so one instance is enough
	 * to handle sign events.
	 */
	public RefillSign(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onSignCreate(SignChangeEvent sign) {
		Player player = sign.getPlayer();
		if (player.hasPermission("kitpvp.sign.create")) {
			if (sign.getLine(0).equalsIgnoreCase("kit")) {
				// For example, a player types "kit" on the first line and "refill" on the second.
				// Below, the first line becomes the prefix, the second becomes "Potion" and the
				// third becomes "Refill". Anything typed on the third line is overwritten.
				if (sign.getLine(1).equalsIgnoreCase("refill")) {
					 sign.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.signprefix));
					 sign.setLine(1, ChatColor.translateAlternateColorCodes('&', "&a&lPotion"));
					 sign.setLine(2, ChatColor.translateAlternateColorCodes('&', "&a&lRefill"));
					 player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.signcreated));
				}
			}
		}
	}
	
	@EventHandler
	public void onSignClick(PlayerInteractEvent e) {  
		Player p = e.getPlayer(); 
		// A 9*6 = 54 slot inventory, so valid slot indices run from 0 through 53. It is owned by
		// the clicking player and has a gold title.
		Inventory refillinv = Bukkit.createInventory(e.getPlayer(), 9*6, ChatColor.GOLD+"Refill Potions");
		// Built from a numeric item id and a damage value rather than a named material, then given
		// a display name through its ItemMeta.
		ItemStack instanthealth = new ItemStack(373, 1, (short) 8261);
		ItemMeta m = instanthealth.getItemMeta();
		m.setDisplayName("Instant Health");
		// The renamed meta must be written back with setItemMeta; editing the meta object alone
		// does not change the stack.
		instanthealth.setItemMeta(m);
		// The same stack goes into slots 0 through 53, all 54 of them, which fills the whole menu.
		refillinv.setItem(0, instanthealth);
		refillinv.setItem(1, instanthealth);
		refillinv.setItem(2, instanthealth);
		refillinv.setItem(3, instanthealth);
		refillinv.setItem(4, instanthealth);
		refillinv.setItem(5, instanthealth);
		refillinv.setItem(6, instanthealth);
		refillinv.setItem(7, instanthealth);
		refillinv.setItem(8, instanthealth);
		refillinv.setItem(9, instanthealth);
		refillinv.setItem(10, instanthealth);
		refillinv.setItem(11, instanthealth);
		refillinv.setItem(12, instanthealth);
		refillinv.setItem(13, instanthealth);
		refillinv.setItem(14, instanthealth);
		refillinv.setItem(15, instanthealth);
		refillinv.setItem(16, instanthealth);
		refillinv.setItem(17, instanthealth);
		refillinv.setItem(18, instanthealth);
		refillinv.setItem(19, instanthealth);
		refillinv.setItem(20, instanthealth);
		refillinv.setItem(21, instanthealth);
		refillinv.setItem(22, instanthealth);
		refillinv.setItem(23, instanthealth);
		refillinv.setItem(24, instanthealth);
		refillinv.setItem(25, instanthealth);
		refillinv.setItem(26, instanthealth);
		refillinv.setItem(27, instanthealth);
		refillinv.setItem(28, instanthealth);
		refillinv.setItem(29, instanthealth);
		refillinv.setItem(30, instanthealth);
		refillinv.setItem(31, instanthealth);
		refillinv.setItem(32, instanthealth);
		refillinv.setItem(33, instanthealth);
		refillinv.setItem(34, instanthealth);
		refillinv.setItem(35, instanthealth);
		refillinv.setItem(36, instanthealth);
		refillinv.setItem(37, instanthealth);
		refillinv.setItem(38, instanthealth);
		refillinv.setItem(39, instanthealth);
		refillinv.setItem(40, instanthealth);
		refillinv.setItem(41, instanthealth);
		refillinv.setItem(42, instanthealth);
		refillinv.setItem(43, instanthealth);
		refillinv.setItem(44, instanthealth);
		refillinv.setItem(45, instanthealth);
		refillinv.setItem(46, instanthealth);
		refillinv.setItem(47, instanthealth);
		refillinv.setItem(48, instanthealth);
		refillinv.setItem(49, instanthealth);
		refillinv.setItem(50, instanthealth);
		refillinv.setItem(51, instanthealth);
		refillinv.setItem(52, instanthealth);
		refillinv.setItem(53, instanthealth);
		// The menu above is built for each interaction this listener receives; it is opened only
		// if the player has the permission, the action is a right-click on a block, and the block
		// is a sign.
		if (p.hasPermission("kitpvp.refill") && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			// All three lines must equal the colored text written by onSignCreate, so a sign whose
			// third line was edited afterwards no longer opens the menu.
			if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix))) {
				if (s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lPotion"))) {
					if (s.getLine(2).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lRefill"))) {
						// Shows the freshly built 54-slot inventory to the player.
						p.openInventory(refillinv);
					}
				}
			}
		}
	}
	
	/**
	 * Mirrors onSignClick with the permission negated, so a matching sign either opens the
	 * menu or sends the noperm message, never both.
	 */
	@EventHandler
	public void onSignClickNoPerm(PlayerInteractEvent e) {  
		Player p = e.getPlayer(); 
		// The permission is negated, so for a matching sign either this handler or onSignClick
		// responds, depending on kitpvp.refill.
		if (!p.hasPermission("kitpvp.refill") && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.signprefix))) {
				if (s.getLine(1).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lPotion"))) {
					if (s.getLine(2).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&a&lRefill"))) {
						// The prefix and noperm message are joined into one chat line after each
						// has had its color codes translated.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix)+ChatColor.translateAlternateColorCodes('&', plugin.noperm));
					}
				}
			}
		}
	}
}
