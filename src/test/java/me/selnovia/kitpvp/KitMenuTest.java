/*
 * Opens the kit menu with /kits gui and clicks its slots through clickMenu, which reaches
 * OnClickInv; TITLE must match the one OnClickInv checks or every click is ignored. Icons are
 * green for kits the player's permissions cover and red with a price otherwise; buying withdraws
 * money, grants the kit's permission and equips it. The last test follows the compass selector
 * given on join and respawn into the same menu.
 */
package me.selnovia.kitpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/** The /kits gui menu, its clicks (equip, buy, spectate buttons) and the kit selector item. */
class KitMenuTest extends ServerFixture {

	static final String TITLE = ChatColor.GOLD + "Purchase or Select a Kit!";

	/** Name and lore of a menu slot, colour codes stripped. */
	static String icon(Inventory menu, int slot) {
		ItemStack item = menu.getItem(slot);
		// Null for an empty slot; otherwise name and lore joined by a space, so the count below
		// can find " Kit " between them.
		return item == null ? null : StandInServer.strip(item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
	}

	@Test
	void menuShowsKitsPricesSpectateButtonsAndCoins() {
		StandInPlayer alex = player("Alex", "kitpvp.use.kits", "kitpvp.knight");
		server.deposit("Alex", 250);
		alex.performCommand("kits gui");
		Inventory menu = alex.getOpenMenu();
		assertEquals(TITLE, menu.getTitle());
		assertEquals(54, menu.getSize());
		// Alex holds kitpvp.knight, so Knight is green with the equip lore; Archer, not owned, is
		// red with its price.
		assertEquals(ChatColor.GREEN + "Knight Kit", menu.getItem(10).getItemMeta().getDisplayName());
		assertTrue(icon(menu, 10).contains("=- Click to Equip -="));
		assertEquals(ChatColor.RED + "Archer Kit", menu.getItem(11).getItemMeta().getDisplayName());
		assertTrue(icon(menu, 11).contains(" Cost $100.0"));
		assertTrue(icon(menu, 31).startsWith("Kangaroo Kit") && icon(menu, 31).contains(" Cost $250.0"));
		assertTrue(icon(menu, 34).startsWith("Snowman Kit") && icon(menu, 34).contains(" Cost $200.0"));
		int kits = 0;
		for (int slot = 0; slot < 54; slot++) {
			if (icon(menu, slot) != null && icon(menu, slot).contains(" Kit ")) {
				kits++;
			}
		}
		// 21 icons, one for each entry in OnClickInv's lists.
		assertEquals(21, kits);
		assertTrue(icon(menu, 3).startsWith("Spectate "));
		assertTrue(icon(menu, 5).startsWith("Stop Spectating "));
		// Slot 49 shows the balance deposited above.
		assertEquals("Alex's Coins 250.0", StandInServer.strip(menu.getItem(49).getItemMeta().getDisplayName()));
	}

	@Test
	void clickingEquipsOwnedKitAndBuysUnownedOne() {
		StandInPlayer alex = player("Alex", "kitpvp.use.kits", "kitpvp.knight");
		alex.performCommand("kits gui");
		Inventory menu = alex.getOpenMenu();
		// The click is cancelled, so the icon stays in the menu while the menu closes and the kit
		// is given.
		alex.clickMenu(10);
		assertNull(alex.getOpenMenu());
		assertNotNull(menu.getItem(10));
		assertTrue(got(alex, "[KitPvP] Kit received."));
		assertEquals("GOLD_HELMET", alex.getInventory().getHelmet().getType().name());

		StandInPlayer steve = player("Steve", "kitpvp.use.kits");
		server.deposit("Steve", 300);
		steve.performCommand("kits gui");
		// Kangaroo at 250 leaves 50 of 300, and the permission granted is kitpvp.wolfman, the kit
		// the Kangaroo icon stands for; reopening shows the icon green.
		steve.clickMenu(31);
		assertEquals(50, server.balance("Steve"));
		assertTrue(steve.hasPermission("kitpvp.wolfman"));
		assertNull(steve.getOpenMenu());
		assertTrue(got(steve, "[KitPvP] Kit received."));
		assertEquals("WOOD_SWORD", steve.getInventory().getItem(0).getType().name());
		steve.performCommand("kits gui");
		assertEquals(ChatColor.GREEN + "Kangaroo Kit", steve.getOpenMenu().getItem(31).getItemMeta().getDisplayName());
	}

	@Test
	void spectateButtonsSpectateAndStop() {
		// The spectate buttons need a no-PvP spot; the 200 ticks wait out the toggle cooldown
		// before Stop Spectating.
		server.noPvp("world", -5, 0, -5, 5, 100, 5);
		StandInPlayer alex = player("Alex", "kitpvp.use.kits");
		alex.performCommand("kits gui");
		alex.clickMenu(3);
		assertTrue(got(alex, "[KitPvP] You are now spectating."));
		assertTrue(alex.getAllowFlight());
		server.tick(200);
		alex.performCommand("kits gui");
		alex.clickMenu(5);
		assertTrue(got(alex, "[KitPvP] You are no longer spectating."));
		assertFalse(alex.getAllowFlight());
	}

	@Test
	void notEnoughMoneyBuysNothing() {
		StandInPlayer alex = player("Alex", "kitpvp.use.kits");
		// 99 is below the knight price, so the click only sends the message: no money taken, no
		// permission, no items, and the menu stays open.
		server.deposit("Alex", 99);
		alex.performCommand("kits gui");
		alex.clickMenu(10);
		assertTrue(got(alex, "[KitPvP] You do not have enough money."));
		assertEquals(99, server.balance("Alex"));
		assertFalse(alex.hasPermission("kitpvp.knight"));
		assertFalse(got(alex, "[KitPvP] Kit received."));
		assertNull(alex.getInventory().getHelmet());
		assertNull(alex.getInventory().getItem(0));
		assertNotNull(alex.getOpenMenu().getItem(10));
	}

	@Test
	void selectorGivenOnJoinAndRespawnOpensTheMenu() {
		StandInPlayer alex = player("Alex", "kitpvp.use.kits");
		ItemStack selector = alex.getInventory().getItem(8);
		// The selector is a compass in slot 8, held again after respawn.
		assertEquals("COMPASS", selector.getType().name());
		assertEquals("Kit Selector", StandInServer.strip(selector.getItemMeta().getDisplayName()));
		alex.die(null);
		alex.respawn();
		assertEquals("Kit Selector", StandInServer.strip(alex.getInventory().getItem(8).getItemMeta().getDisplayName()));
		assertEquals(8, alex.getInventory().getHeldItemSlot());
		alex.rightClickAir();
		// A right-click in the air opens the menu; after closing it, a right-click on the block
		// below opens it too, the RIGHT_CLICK_BLOCK case of ClickEvent.
		assertTrue(got(alex, "[KitPvP] Opening the kit menu."));
		assertEquals(TITLE, alex.getOpenMenu().getTitle());
		alex.closeInventory();
		alex.rightClick(0, 63, 0);
		assertEquals(TITLE, alex.getOpenMenu().getTitle());
	}
}
