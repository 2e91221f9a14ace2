/*
 * Runs /kits in its forms for players placed in a named world and checks the chat, armour, hotbar,
 * health and effects that follow, and plugin.spectating for the spectate toggle. The KITS table
 * drives the per-kit checks, one space-separated row per kit. The rules covered are both
 * permissions, one kit per life, no kits for spectators, toggling only where PvP is denied, a
 * 200-tick toggle cooldown, DisableSpectating, and the worlds the command answers in.
 */
package me.selnovia.kitpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/** /kits with no kit, /kits KIT for the 21 kits, /kits spectate and /kits unspectate; and their rules. */
class KitsCommandTest extends ServerFixture {

	/** Kit, helmet ("-" for none), max health, an effect ("-" for none), then slot:item of the hotbar. */
	private static final String[] KITS = {
			"knight GOLD_HELMET 24 - 0:IRON_SWORD",
			"archer LEATHER_HELMET 20 SPEED 0:BOW 1:GOLD_SWORD 2:ARROW",
			"brute CHAINMAIL_HELMET 20 INCREASE_DAMAGE 0:STONE_SWORD",
			"pyro GOLD_HELMET 20 FIRE_RESISTANCE 0:IRON_SWORD",
			"ghost - 20 INVISIBILITY 1:DIAMOND_SWORD",
			"vampire - 20 INCREASE_DAMAGE 1:GHAST_TEAR",
			"cactus LEATHER_HELMET 20 - 0:DIAMOND_SWORD",
			"soldier CHAINMAIL_HELMET 28 - 0:IRON_SWORD 1:TRIPWIRE_HOOK",
			"juggernaut IRON_HELMET 20 SLOW 0:IRON_SWORD",
			"squid GOLD_HELMET 20 - 0:IRON_SWORD",
			"spider LEATHER_HELMET 20 - 0:IRON_SWORD",
			"mrfreeze IRON_HELMET 20 - 0:IRON_SWORD",
			"scout IRON_HELMET 20 SPEED 0:IRON_SWORD",
			"cheetah GOLD_HELMET 24 - 0:STONE_SWORD 1:SUGAR",
			"rhino CHAINMAIL_HELMET 24 - 0:IRON_SWORD 1:BONE",
			"shark IRON_HELMET 20 WATER_BREATHING 0:IRON_SWORD",
			"bomberman LEATHER_HELMET 20 - 0:STONE_SWORD 1:TNT",
			"wolfman GOLD_HELMET 20 NIGHT_VISION 0:WOOD_SWORD",
			"grimreaper LEATHER_HELMET 20 - 0:STONE_HOE",
			"medic DIAMOND_HELMET 24 - 0:STONE_SWORD 1:PAPER",
			"snowman JACK_O_LANTERN 20 - 0:IRON_SWORD 1:SNOW_BALL"};

	static List<String> effects(StandInPlayer p) {
		// Type names of the active effects, matched against the table's effect column.
		return p.getActivePotionEffects().stream().map(e -> e.getType().getName()).collect(Collectors.toList());
	}

	static long count(StandInPlayer p, String message) {
		// How often the exact message arrived, for rules that must refuse more than once.
		return p.getMessages().stream().filter(message::equals).count();
	}

	/** A player standing where WorldGuard denies PvP. */
	StandInPlayer inSpawn(String name, String... permissions) {
		// The region spans -5 to 5 on x and z, y 0 to 100, in world.
		server.noPvp("world", -5, 0, -5, 5, 100, 5);
		return playerIn("world", name, permissions);
	}

	@Test
	void kitsWithoutAKitPrintsTheHeader() {
		StandInPlayer alex = playerIn("world", "Alex", "kitpvp.use.kits");
		alex.getMessages().clear();
		alex.performCommand("kits");
		// The first three lines are the header; extra words after /kits still print it and give no
		// kit.
		assertEquals(Arrays.asList("---- [KitPvP] ----", "Version 1.5", "Kits: Select A Kit Using The Kit Menu"), alex.getMessages().subList(0, 3));
		alex.getMessages().clear();
		alex.performCommand("kits knight archer");
		assertTrue(got(alex, "Version 1.5"));
		assertNull(alex.getInventory().getHelmet());
	}

	@Test
	void eachKitGivesItsArmourItemsEffectsAndHealth() {
		for (String row : KITS) {
			String[] w = row.split(" ");
			StandInPlayer p = playerIn("world", w[0], "kitpvp.use.kits", "kitpvp." + w[0]);
			// The kit name goes upper-case, so the match ignores case.
			p.performCommand("kits " + w[0].toUpperCase());
			assertTrue(got(p, "[KitPvP] Kit received."), row);
			ItemStack helmet = p.getInventory().getHelmet();
			// "-" in the table means no helmet; Snowman wears a jack-o'-lantern.
			assertEquals(w[1], helmet == null ? "-" : helmet.getType().name(), row);
			// Health starts full at the kit's max: 24 for knight, 28 for soldier.
			assertEquals(Double.parseDouble(w[2]), p.getMaxHealth(), row);
			assertEquals(Double.parseDouble(w[2]), p.getHealth(), row);
			// For "-" no effect may be active; otherwise the named one must be among them.
			assertTrue(w[3].equals("-") ? effects(p).isEmpty() : effects(p).contains(w[3]), row);
			for (int i = 4; i < w.length; i++) {
				// Each slot:item pair splits at the colon into the hotbar slot and the item type
				// expected there.
				String[] slot = w[i].split(":");
				assertEquals(slot[1], p.getInventory().getItem(Integer.parseInt(slot[0])).getType().name(), row);
			}
			ItemStack potion = p.getInventory().getItem(8);
			// Every kit also puts the Instant Health potion in slot 8, with the same durability.
			assertEquals("Instant Health", potion.getItemMeta().getDisplayName(), row);
			assertEquals(8261, potion.getDurability(), row);
		}
	}

	@Test
	void spectateWhereNoPvpLiftsHidesAndLetsFly() {
		StandInPlayer alex = inSpawn("Alex", "kitpvp.use.kits");
		alex.performCommand("kits spectate");
		assertTrue(got(alex, "[KitPvP] You are now spectating."));
		assertTrue(alex.getAllowFlight());
		assertTrue(effects(alex).contains("INVISIBILITY"));
		// Spectating throws the player at (1, 5, 1), gives flight and invisibility, and adds the
		// name to plugin.spectating only on the 80th tick.
		assertEquals(new Vector(1, 5, 1), alex.getVelocity());
		server.tick(79);
		assertFalse(plugin.spectating.contains("Alex"));
		server.tick(1);
		assertTrue(plugin.spectating.contains("Alex"));
	}

	@Test
	void unspectateEndsSpectating() {
		StandInPlayer alex = inSpawn("Alex", "kitpvp.use.kits");
		alex.performCommand("kits spectate");
		server.tick(200);
		alex.performCommand("kits unspectate");
		assertTrue(got(alex, "[KitPvP] You are no longer spectating."));
		// Unspectate takes flight and invisibility away and the name out of plugin.spectating.
		assertFalse(alex.getAllowFlight());
		assertFalse(effects(alex).contains("INVISIBILITY"));
		assertFalse(plugin.spectating.contains("Alex"));
	}

	@Test
	void withoutPermissionsNoPerm() {
		// kitpvp.knight alone is not enough: without kitpvp.use.kits all three commands answer
		// with no permission.
		StandInPlayer alex = playerIn("world", "Alex", "kitpvp.knight");
		alex.performCommand("kits knight");
		alex.performCommand("kits");
		alex.performCommand("kits gui");
		assertEquals(3, count(alex, "[KitPvP] You do not have permission."));
		assertFalse(got(alex, "Version 1.5"));
		assertNull(alex.getOpenMenu());
		assertNull(alex.getInventory().getHelmet());
		StandInPlayer steve = playerIn("world", "Steve", "kitpvp.use.kits");
		// With kitpvp.use.kits but no kit permission, each of the 21 kits is refused and nothing
		// is given.
		for (String row : KITS) {
			String kit = row.split(" ")[0];
			steve.getMessages().clear();
			steve.performCommand("kits " + kit);
			assertTrue(got(steve, "[KitPvP] You do not have permission."), kit);
			assertFalse(got(steve, "[KitPvP] Kit received."), kit);
		}
		assertNull(steve.getInventory().getItem(0));
		assertEquals(20, steve.getMaxHealth());
	}

	@Test
	void oneKitPerLife() {
		StandInPlayer alex = inSpawn("Alex", "kitpvp.use.kits", "kitpvp.knight", "kitpvp.archer");
		StandInPlayer steve = player("Steve");
		// After the knight kit, both the archer kit and spectate are refused as one kit per life,
		// and the knight helmet stays.
		alex.performCommand("kits knight");
		alex.performCommand("kits archer");
		alex.performCommand("kits spectate");
		assertEquals(2, count(alex, "[KitPvP] One kit per life!"));
		assertEquals("GOLD_HELMET", alex.getInventory().getHelmet().getType().name());
		assertFalse(alex.getAllowFlight());
		// Death clears the used kit, so after respawn the archer kit is given.
		alex.die(steve);
		alex.respawn();
		alex.getMessages().clear();
		alex.performCommand("kits archer");
		assertTrue(got(alex, "[KitPvP] Kit received."));
		assertEquals("LEATHER_HELMET", alex.getInventory().getHelmet().getType().name());
	}

	@Test
	void spectatorRefusedAKit() {
		StandInPlayer alex = inSpawn("Alex", "kitpvp.use.kits", "kitpvp.knight");
		alex.performCommand("kits spectate");
		// Refused both before the 80 ticks that add Alex to plugin.spectating and after them.
		alex.performCommand("kits knight");
		server.tick(80);
		alex.performCommand("kits knight");
		assertEquals(2, count(alex, "[KitPvP] Spectators cannot take kits."));
		assertFalse(got(alex, "[KitPvP] Kit received."));
		assertNull(alex.getInventory().getHelmet());
	}

	@Test
	void spectateToggledOnlyWherePvpIsDenied() {
		StandInPlayer alex = playerIn("world", "Alex", "kitpvp.use.kits");
		// Outside any no-PvP region the toggle is refused and nothing changes.
		alex.performCommand("kits spectate");
		assertTrue(got(alex, "[KitPvP] You can only toggle spectating where PvP is off."));
		assertFalse(alex.getAllowFlight());
		assertTrue(effects(alex).isEmpty());
		server.noPvp("world", -5, 0, -5, 5, 100, 5);
		alex.performCommand("kits spectate");
		server.tick(200);
		// At (50, 64, 50) Alex is outside the region, so he cannot stop spectating and keeps
		// flight.
		alex.move(50, 64, 50);
		alex.getMessages().clear();
		alex.performCommand("kits unspectate");
		assertTrue(got(alex, "[KitPvP] You can only toggle spectating where PvP is off."));
		assertTrue(alex.getAllowFlight());
		assertTrue(plugin.spectating.contains("Alex"));
	}

	@Test
	void spectateCooldownEndsAfter200Ticks() {
		StandInPlayer alex = inSpawn("Alex", "kitpvp.use.kits");
		alex.performCommand("kits spectate");
		alex.getMessages().clear();
		// A second toggle right away is refused; at tick 199 unspectate is refused too, at 200 it
		// works.
		alex.performCommand("kits spectate");
		assertTrue(got(alex, "[KitPvP] Wait before toggling spectating again."));
		server.tick(199);
		alex.performCommand("kits unspectate");
		assertTrue(plugin.spectating.contains("Alex"));
		assertEquals(2, count(alex, "[KitPvP] Wait before toggling spectating again."));
		server.tick(1);
		alex.performCommand("kits unspectate");
		assertTrue(got(alex, "[KitPvP] You are no longer spectating."));
		alex.getMessages().clear();
		// The cooldown restarts on each toggle, so spectating again right after stopping waits
		// another 200 ticks.
		alex.performCommand("kits spectate");
		assertTrue(got(alex, "[KitPvP] Wait before toggling spectating again."));
		server.tick(200);
		alex.performCommand("kits spectate");
		assertTrue(got(alex, "[KitPvP] You are now spectating."));
	}

	@Test
	void disableSpectatingRefusesSpectate() {
		// DisableSpectating refuses spectate outright, and 80 ticks later the name is still not in
		// plugin.spectating.
		plugin.getConfig().set("KitPvP.DisableSpectating", true);
		StandInPlayer alex = inSpawn("Alex", "kitpvp.use.kits");
		alex.performCommand("kits spectate");
		assertTrue(got(alex, "[KitPvP] Spectating is disabled."));
		assertFalse(alex.getAllowFlight());
		server.tick(80);
		assertFalse(plugin.spectating.contains("Alex"));
	}

	@Test
	void kitsOnlyInEitherKitPvpWorld() {
		StandInPlayer alex = playerIn("lobby", "Alex", "kitpvp.use.kits", "kitpvp.knight");
		alex.getMessages().clear();
		// In lobby /kits answers with the server's unknown-command line and gives nothing; arena,
		// like world, is a world where the command works.
		alex.performCommand("kits knight");
		alex.performCommand("kits");
		assertEquals(Arrays.asList("Unknown command. Type \"/help\" for help.", "Unknown command. Type \"/help\" for help."), alex.getMessages());
		assertNull(alex.getInventory().getHelmet());
		StandInPlayer steve = playerIn("arena", "Steve", "kitpvp.use.kits", "kitpvp.knight");
		steve.performCommand("kits knight");
		assertTrue(got(steve, "[KitPvP] Kit received."));
		assertEquals("GOLD_HELMET", steve.getInventory().getHelmet().getType().name());
	}
}
