package me.selnovia.kitpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/**
 * The launch pad, join and quit messages, world switches and blood, then the Disable* switches
 * of config.yml and a player outside both KitPvP worlds.
 */
class WorldTest extends ServerFixture {

	void set(String key, boolean value) {
		plugin.getConfig().set("KitPvP." + key, value);
	}

	/** How many printed lines contain this text. */
	long printed(String text) {
		// Counts over all output since the server started, so later assertions compare against a
		// count taken before the step.
		return server.getOutput().stream().filter(l -> l.contains(text)).count();
	}

	/** How many dropped items lie in the world. */
	long items(String world) {
		return server.world(world).getEntities().stream().filter(e -> e instanceof Item).count();
	}

	@Test
	void stonePlateLaunchesAlongTheLook() {
		StandInPlayer alex = player("Alex");
		server.setBlock("world", 3, 64, 0, Material.STONE_PLATE);
		// Yaw 90 with pitch 0 looks along -x. The expected push of (-3, 1, 0) is therefore three
		// times the look direction, with 1 upward.
		alex.look(90, 0);
		// Block x 1 holds no plate, so this step leaves the velocity at zero; the next step, onto
		// block x 3, launches.
		alex.move(1.5, 64, 0.5);
		assertEquals(new Vector(0, 0, 0), alex.getVelocity());
		alex.move(3.5, 64, 0.5);
		Vector v = alex.getVelocity();
		assertEquals(-3, v.getX(), 1e-9);
		assertEquals(1, v.getY(), 1e-9);
		assertEquals(0, v.getZ(), 1e-9);
	}

	@Test
	void joinAndQuitMessagesFromConfig() {
		player("Bob");
		StandInPlayer alex = player("Alex");
		alex.quit();
		// The trailing full stops set these apart from the server's default texts, which the lobby
		// test expects without them.
		assertTrue(server.getBroadcasts().contains("Alex joined the game."));
		assertTrue(server.getBroadcasts().contains("Alex left the game."));
	}

	@Test
	void worldSwitchesAsConfiguredInTheSecondWorld() {
		// Joined through the server directly, since player() always puts the player in "world".
		StandInPlayer alex = server.join("Alex", "arena");
		StandInPlayer bob = server.join("Bob", "arena");
		alex.hunger();
		assertTrue(server.getOutput().contains("[food Alex] 20 (change cancelled)"));
		alex.fall(5);
		assertEquals(20.0, alex.getHealth());
		bob.hit(alex);
		assertEquals(19.0, alex.getHealth());
		alex.regain();
		assertEquals(20.0, alex.getHealth());
		alex.getInventory().setHeldItemSlot(8);
		alex.dropHeld();
		assertEquals(Material.COMPASS, alex.getItemInHand().getType());
		server.weather("arena");
		assertFalse(server.world("arena").hasStorm());
		alex.achieve();
		assertEquals(0, printed("earned the achievement"));
	}

	@Test
	void bloodWherePvpIsAllowed() {
		server.noPvp("world", 10, 0, 10, 20, 100, 20);
		StandInPlayer alex = player("Alex");
		StandInPlayer bob = player("Bob");
		bob.hit(alex);
		// The first hit lands outside the no-PvP box (10 to 20 on x and z, 0 to 100 on y). After
		// Alex moves to 15, 64, 15 inside it, the second hit adds no blood, so the total stays
		// one.
		assertEquals(1, printed("[effect world] STEP_SOUND 152"));
		alex.move(15, 64, 15);
		bob.hit(alex);
		assertEquals(1, printed("STEP_SOUND"));
	}

	@Test
	void disableSwitchesEachWay() {
		StandInPlayer alex = player("Alex", "kitpvp.use.kits", "kitpvp.knight");
		StandInPlayer bob = player("Bob");
		set("DisableHunger", false);
		alex.hunger();
		set("DisableHunger", true);
		alex.hunger();
		assertTrue(server.getOutput().contains("[food Alex] 19"));
		assertTrue(server.getOutput().contains("[food Alex] 19 (change cancelled)"));

		set("DisableFallDamage", false);
		alex.fall(2);
		set("DisableFallDamage", true);
		alex.fall(2);
		// Each fall of 2 costs 2 health when allowed, so 18 shows only the first fall counted;
		// regen then adds 1 only when allowed, giving 19.
		assertEquals(18.0, alex.getHealth());
		set("DisableHealthRegen", true);
		alex.regain();
		assertEquals(18.0, alex.getHealth());
		set("DisableHealthRegen", false);
		alex.regain();
		assertEquals(19.0, alex.getHealth());

		set("DisableBlood", true);
		long blood = printed("STEP_SOUND");
		bob.hit(alex);
		assertEquals(blood, printed("STEP_SOUND"));
		set("DisableBlood", false);
		bob.hit(alex);
		assertEquals(blood + 1, printed("STEP_SOUND"));

		set("DisableWeatherChange", false);
		server.weather("world");
		set("DisableWeatherChange", true);
		server.weather("world");
		// The first change, while allowed, starts a storm; the second, while disabled, is
		// cancelled, so the storm remains.
		assertTrue(server.world("world").hasStorm());

		set("DisableAchievements", false);
		alex.achieve();
		set("DisableAchievements", true);
		alex.achieve();
		assertEquals(1, printed("[broadcast] Alex has just earned the achievement [Taking Inventory]"));

		alex.getInventory().setHeldItemSlot(8);
		alex.dropHeld();
		// DisableItemDrops has not been set yet in this test, so its config default is in effect
		// here.
		assertEquals(0, items("world"));
		set("DisableItemDrops", false);
		alex.dropHeld();
		assertEquals(1, items("world"));

		alex.performCommand("kits knight");
		alex.getInventory().setHeldItemSlot(1);
		set("DisableAutoDrink", true);
		alex.rightClickAir();
		// Slot 1 of the knight kit holds a potion. With auto drink on, a right-click in air uses
		// it up and leaves air in hand.
		assertEquals(Material.POTION, alex.getItemInHand().getType());
		set("DisableAutoDrink", false);
		alex.rightClickAir();
		assertEquals(Material.AIR, alex.getItemInHand().getType());

		// drops at death: DisableItemDrops clears them for any death, DisableDeathDrops for kills
		set("DisableDeathDrops", false);
		set("DisableDeathMessages", true);
		int broadcasts = server.getBroadcasts().size();
		alex.die(bob);
		assertEquals(broadcasts, server.getBroadcasts().size());
		// More than one item means the kill dropped the inventory, and the unchanged broadcast
		// count shows the death message was suppressed.
		assertTrue(items("world") > 1);
		alex.respawn();
		set("DisableDeathDrops", true);
		long lying = items("world");
		bob.die(alex);
		assertEquals(lying, items("world"));
		bob.respawn();
		bob.die(null);
		// With DisableDeathDrops on, a kill drops nothing, but a death without a killer still adds
		// one item; DisableItemDrops then clears that too.
		assertEquals(lying + 1, items("world"));
		bob.respawn();
		set("DisableItemDrops", true);
		bob.die(null);
		assertEquals(lying + 1, items("world"));
		bob.respawn();

		set("DisableKillstreaks", true);
		double balance = server.balance("Bob");
		for (int i = 0; i < 5; i++) {
			alex.die(bob);
			alex.respawn();
		}
		// Five kills raise Bob's balance by 50, 10 per kill, while the killstreak broadcast is not
		// sent.
		assertEquals(balance + 50, server.balance("Bob"));
		assertFalse(server.getBroadcasts().contains("[KitPvP] Bob is on a 5 killstreak!"));

		StandInPlayer sam = player("Sam", "kitpvp.use.kits");
		server.noPvp("world", 20, 0, 20, 30, 100, 30);
		sam.move(25, 64, 25);
		set("DisableSpectating", true);
		sam.performCommand("kits spectate");
		assertTrue(got(sam, "[KitPvP] Spectating is disabled."));
		set("DisableSpectating", false);
		sam.performCommand("kits spectate");
		assertTrue(got(sam, "[KitPvP] You are now spectating."));

		set("DisableJoinMessage", true);
		set("DisableQuitMessage", true);
		player("Dan").quit();
		// Both counts sum to zero, so neither Dan's join line nor his quit line was printed.
		assertEquals(0, printed("Dan joined") + printed("Dan left"));
	}

	@Test
	void outsideBothKitPvpWorldsLeftAlone() {
		StandInPlayer alex = server.join("Alex", "lobby");
		StandInPlayer bob = server.join("Bob", "lobby");
		assertTrue(server.getBroadcasts().contains("Alex joined the game"));
		alex.hunger();
		assertTrue(server.getOutput().contains("[food Alex] 19"));
		alex.fall(2);
		assertEquals(18.0, alex.getHealth());
		bob.hit(alex);
		// Nothing is tagged in combat and no blood is shown, since the hit happens outside both
		// KitPvP worlds.
		assertTrue(plugin.incombat.isEmpty());
		assertEquals(0, printed("STEP_SOUND"));
		alex.getInventory().setHeldItemSlot(8);
		alex.dropHeld();
		assertEquals(1, items("lobby"));
		server.weather("lobby");
		assertTrue(server.world("lobby").hasStorm());
		alex.achieve();
		assertTrue(server.getBroadcasts().contains("Alex has just earned the achievement [Taking Inventory]"));
		server.setBlock("lobby", 3, 64, 0, Material.STONE_PLATE);
		alex.move(3.5, 64, 0.5);
		alex.move(3.6, 64, 0.5);
		assertEquals(new Vector(0, 0, 0), alex.getVelocity());
		bob.die(null);
		assertEquals(2, items("lobby"));
		alex.die(bob);
		// The kill pays nothing in the lobby, and the server's own death message is broadcast.
		assertEquals(0.0, server.balance("Bob"));
		assertTrue(server.getBroadcasts().contains("Alex was slain by Bob"));
		alex.quit();
		assertTrue(server.getBroadcasts().contains("Alex left the game"));
	}
}
