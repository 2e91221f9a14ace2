package me.selnovia.kitpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/** Kit signs and the refill sign; then the sign permission refusals. */
class SignTest extends ServerFixture {

	/** Line 1 of a kit sign, then the kit it gives: the kangaroo sign gives the wolfman kit. */
	private static final String[][] KINDS = {{"knight", "knight"}, {"archer", "archer"}, {"brute", "brute"},
			{"pyro", "pyro"}, {"ghost", "ghost"}, {"vampire", "vampire"}, {"cactus", "cactus"}, {"juggernaut", "juggernaut"},
			{"squid", "squid"}, {"spider", "spider"}, {"mrfreeze", "mrfreeze"}, {"scout", "scout"}, {"cheetah", "cheetah"},
			{"rhino", "rhino"}, {"shark", "shark"}, {"bomberman", "bomberman"}, {"kangaroo", "wolfman"},
			{"grimreaper", "grimreaper"}, {"medic", "medic"}, {"snowman", "snowman"}};
	// CanadianSign is left out: it runs "kits canadian", a kit /kits does not have (reported).

	/** The sign's line as a player reads it, colour codes stripped. */
	private String line(int x, int index) {
		// The block is read at y 64, z 5, where every test places its signs; only x changes
		// between signs.
		return StandInServer.strip(((Sign) server.world("world").getBlockAt(x, 64, 5).getState()).getLine(index));
	}

	@Test
	void kitSignsAreMadeAndGiveTheirKits() {
		// Sign i stands at x i and is used by its own player P i, who holds only the permission of
		// the kit in the second column. A sign that handed out the kit named on its line would
		// therefore be refused for kangaroo.
		for (int i = 0; i < KINDS.length; i++) {
			StandInPlayer p = player("P" + i, "kitpvp.use.kits", "kitpvp.sign.create", "kitpvp." + KINDS[i][1]);
			p.placeSign(i, 64, 5, i % 2 == 0 ? "kit" : "KIT", KINDS[i][0].toUpperCase());
			assertTrue(got(p, "[KitPvP] Kit sign created."), KINDS[i][0]);
			assertEquals("[Kit]", line(i, 0));
			assertTrue(line(i, 1).equalsIgnoreCase(KINDS[i][0]), line(i, 1));
			p.rightClick(i, 64, 5);
			assertTrue(got(p, "[KitPvP] Kit received."), KINDS[i][0]);
			assertNotNull(p.getInventory().getItem(1), KINDS[i][0]);
		}
	}

	@Test
	void refillSignOpensMenuOfInstantHealth() {
		StandInPlayer alex = player("Alex", "kitpvp.sign.create", "kitpvp.refill");
		alex.placeSign(1, 64, 5, "kit", "refill");
		assertEquals("[Kit] Potion Refill", line(1, 0) + " " + line(1, 1) + " " + line(1, 2));
		alex.rightClick(1, 64, 5);
		Inventory menu = alex.getOpenMenu();
		assertEquals("Refill Potions", StandInServer.strip(menu.getTitle()));
		assertEquals(54, menu.getSize());
		for (int slot = 0; slot < 54; slot++) {
			assertEquals(Material.POTION, menu.getItem(slot).getType());
			// The durability value is compared as it stands, and every one of the 54 slots must
			// hold the same potion.
			assertEquals(8261, menu.getItem(slot).getDurability());
			// The display name is compared unstripped, so it must carry no colour codes.
			assertEquals("Instant Health", menu.getItem(slot).getItemMeta().getDisplayName());
		}
	}

	@Test
	void signPermissionsAreRefused() {
		StandInPlayer maker = player("Maker", "kitpvp.use.kits", "kitpvp.knight");
		maker.placeSign(0, 64, 5, "kit", "knight");
		assertFalse(got(maker, "[KitPvP] Kit sign created."));
		assertEquals("kit", line(0, 0));
		maker.rightClick(0, 64, 5);
		assertFalse(got(maker, "[KitPvP] Kit received."));

		player("Admin", "kitpvp.sign.create").placeSign(1, 64, 5, "kit", "knight");
		player("Admin2", "kitpvp.sign.create").placeSign(2, 64, 5, "kit", "refill");
		StandInPlayer bob = player("Bob", "kitpvp.use.kits");
		bob.rightClick(1, 64, 5);
		assertTrue(got(bob, "[KitPvP] You do not have permission."));
		assertFalse(got(bob, "[KitPvP] Kit received."));
		assertNull(bob.getInventory().getHelmet());
		// Cleared so that the second refusal is known to come from the refill sign, not the knight
		// sign.
		bob.getMessages().clear();
		bob.rightClick(2, 64, 5);
		assertTrue(got(bob, "[KitPvP] You do not have permission."));
		assertNull(bob.getOpenMenu());
	}
}
