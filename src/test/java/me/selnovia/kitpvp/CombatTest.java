/*
 * Checks what passes between players: the combat tag PlayerHit keeps in plugin.incombat, effects
 * the squid, spider and mrfreeze kits pass on a hit, money and streak rewards for kills, the reset
 * a death brings, and how spectators are shielded and punished. Kills go through die, which names
 * the killer, and the kill helper respawns the victim so a run of kills can build a streak.
 */
package me.selnovia.kitpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.bukkit.entity.Item;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/**
 * The combat tag, lore enchants, kill rewards and killstreaks, death and spectators,
 * with the rules they rest on: lore enchants where PvP is denied, the VIP rate and the streak reset.
 */
class CombatTest extends ServerFixture {

	/** The killer kills the victim n times; the victim respawns a second after each death. */
	void kill(StandInPlayer killer, StandInPlayer victim, int n) {
		for (int i = 0; i < n; i++) {
			victim.die(killer);
			server.tick(20);
			victim.respawn();
		}
	}

	@Test
	void hitTagsBothPlayersForTimeInCombat() {
		StandInPlayer alex = player("Alex");
		StandInPlayer bob = player("Bob");
		// Alex's hit at tick 0 tags Alex then Bob and schedules both removals; Bob's hit at tick
		// 100 finds both names and adds nothing, so the order stays Alex, Bob and both leave at
		// tick 200, which fits a TimeInCombat of 10.
		alex.hit(bob);
		server.tick(100);
		bob.hit(alex);
		assertEquals(Arrays.asList("Alex", "Bob"), plugin.incombat);
		server.tick(99);
		assertEquals(2, plugin.incombat.size());
		server.tick(1);
		assertTrue(plugin.incombat.isEmpty());
	}

	@Test
	void loreEnchantsOnHeldItemAndArmour() {
		StandInPlayer alex = player("Alex", "kitpvp.use.kits", "kitpvp.squid");
		StandInPlayer bob = player("Bob", "kitpvp.use.kits", "kitpvp.mrfreeze");
		StandInPlayer carl = player("Carl", "kitpvp.use.kits", "kitpvp.spider");
		alex.performCommand("kits squid");
		bob.performCommand("kits mrfreeze");
		carl.performCommand("kits spider");
		// Blindness on Bob follows the squid attacker and poison the spider one, while each
		// attacker gets Slowness II back from Bob's mrfreeze kit.
		alex.hit(bob);
		assertEquals(0, effect(bob, PotionEffectType.BLINDNESS));
		assertEquals(-1, effect(bob, PotionEffectType.POISON));
		assertEquals(1, effect(alex, PotionEffectType.SLOW));
		carl.hit(bob);
		assertEquals(0, effect(bob, PotionEffectType.POISON));
		assertEquals(1, effect(carl, PotionEffectType.SLOW));
		assertEquals(-1, effect(carl, PotionEffectType.BLINDNESS));
	}

	@Test
	void noLoreEnchantsWhereTheAttackerHasNoPvp() {
		server.noPvp("world", -1, 60, -1, 1, 70, 1);
		StandInPlayer alex = player("Alex", "kitpvp.use.kits", "kitpvp.squid");
		StandInPlayer bob = player("Bob", "kitpvp.use.kits", "kitpvp.mrfreeze");
		StandInPlayer carl = player("Carl", "kitpvp.use.kits", "kitpvp.spider");
		alex.performCommand("kits squid");
		bob.performCommand("kits mrfreeze");
		carl.performCommand("kits spider");
		// Bob steps out of the small region while the attackers stay in it, so only the attackers
		// lack PvP.
		bob.move(5, 64, 0);
		alex.hit(bob);
		carl.hit(bob);
		// Neither side's effects apply when the attacker stands where PvP is denied.
		assertTrue(bob.getActivePotionEffects().isEmpty());
		assertEquals(-1, effect(alex, PotionEffectType.SLOW));
		assertEquals(-1, effect(carl, PotionEffectType.SLOW));
	}

	@Test
	void killsPayMoneyAndKillstreaksReward() {
		StandInPlayer alex = player("Alex");
		StandInPlayer bob = player("Bob");
		int kills = 0;
		// 4 helper kills plus the die below make 5; then 4 more plus one make 10; then 9 plus one
		// make 20, twenty kills in all.
		for (int streak : new int[] {5, 10, 20}) {
			kill(alex, bob, streak - kills - 1);
			bob.die(alex);
			kills = streak;
			// the streak broadcast comes just before the death message
			assertEquals("[KitPvP] Alex is on a " + streak + " killstreak!", server.getBroadcasts().get(server.getBroadcasts().size() - 2));
			// the message still comes when the victim respawns at once
			bob.respawn();
			// The reward message comes on the 20th tick after the death, not the 19th.
			server.tick(19);
			assertFalse(alex.getMessages().stream().anyMatch(m -> m.startsWith("[KitPvP] Killstreak of " + streak + ":")));
			server.tick(1);
		}
		// Twenty kills at 10 each give 200.
		assertEquals(200.0, server.balance("Alex"));
		assertTrue(got(alex, "[KitPvP] You earned money for killing Bob."));
		// Amplifier 1 on each matches the level II in the messages.
		assertEquals(1, effect(alex, PotionEffectType.JUMP));
		assertEquals(1, effect(alex, PotionEffectType.DAMAGE_RESISTANCE));
		assertEquals(1, effect(alex, PotionEffectType.REGENERATION));
		assertTrue(alex.getMessages().containsAll(Arrays.asList("[KitPvP] Killstreak of 5: Jump Boost II.",
				"[KitPvP] Killstreak of 10: Resistance II.", "[KitPvP] Killstreak of 20: Regeneration II.")));
	}

	@Test
	void killRewardRules() {
		StandInPlayer alex = player("Alex");
		// kitpvp.vipmoney doubles the reward: one kill pays Bob 20 where Alex's kills pay 10.
		StandInPlayer bob = player("Bob", "kitpvp.vipmoney");
		kill(bob, alex, 1);
		assertEquals(20.0, server.balance("Bob"));
		// a death with no killer pays nobody
		alex.die(null);
		alex.respawn();
		assertEquals(20.0, server.balance("Bob"));
		// Alex's own death ends his streak: 4 kills, killed, 1 kill is no streak of 5
		kill(alex, bob, 4);
		kill(bob, alex, 1);
		kill(alex, bob, 1);
		// Four kills, then one more, at 10 each make 50.
		assertEquals(50.0, server.balance("Alex"));
		assertFalse(server.getBroadcasts().contains("[KitPvP] Alex is on a 5 killstreak!"));
		kill(alex, bob, 4);
		assertTrue(server.getBroadcasts().contains("[KitPvP] Alex is on a 5 killstreak!"));
	}

	@Test
	void deathResetsKitStateAndClearsDrops() {
		StandInPlayer alex = player("Alex", "kitpvp.use.kits", "kitpvp.knight");
		StandInPlayer bob = player("Bob");
		alex.performCommand("kits knight");
		// Knight raises max health to 24; death puts it back to 20.
		assertEquals(24.0, alex.getMaxHealth());
		alex.die(bob);
		assertEquals(20.0, alex.getMaxHealth());
		assertTrue(server.getOutput().contains("[sound Alex] ENTITY_PLAYER_LEVELUP volume 2.0 pitch 3.0"));
		// No dropped item entities remain after the death.
		assertTrue(server.world("world").getEntities().stream().noneMatch(e -> e instanceof Item));
		String death = server.getBroadcasts().get(server.getBroadcasts().size() - 1);
		assertTrue(new HashSet<String>(Arrays.asList("Alex was slain by Bob.", "Alex fell to Bob.", "Bob defeated Alex.",
				"Bob took down Alex.", "Alex lost to Bob.")).contains(death), death);
		alex.respawn();
		alex.performCommand("kits knight");
		// After respawn the kit can be taken again, so "Kit received." appears twice.
		assertEquals(2, Collections.frequency(alex.getMessages(), "[KitPvP] Kit received."));
	}

	@Test
	void spectatorsTakeNoDamageAreWarnedKickedAndClearedOnDeath() {
		server.noPvp("world", -5, 0, -5, 5, 70, 5);
		StandInPlayer alex = player("Alex", "kitpvp.use.kits", "kitpvp.knight");
		StandInPlayer carl = player("Carl", "kitpvp.use.kits");
		StandInPlayer bob = player("Bob");
		alex.performCommand("kits spectate");
		carl.performCommand("kits spectate");
		// 80 ticks after /kits spectate the players count as spectators.
		server.tick(80);
		// Fall damage is on, so the lack of damage comes from spectating itself.
		plugin.getConfig().set("KitPvP.DisableFallDamage", false);
		alex.fall(5);
		assertEquals(20.0, alex.getHealth());
		// Moving down from y 10 to 9 pushes the spectator up with Y speed 1 and sends the warning.
		alex.move(0, 10, 0);
		alex.move(0, 9, 0);
		assertEquals(1.0, alex.getVelocity().getY());
		assertTrue(got(alex, "[KitPvP] You cannot go any lower."));
		// A hit on a spectator deals no damage; the first warns and throws them up with Y speed 5,
		// and a second one on Carl kicks him off the server.
		bob.hit(alex);
		assertEquals(20.0, alex.getHealth());
		assertTrue(got(alex, "[KitPvP] Spectators may not hit players. Next time you are kicked."));
		assertEquals(5.0, alex.getVelocity().getY());
		bob.hit(carl);
		bob.hit(carl);
		assertNull(server.player("Carl"));
		assertTrue(server.getOutput().contains("[kick Carl] Spectators may not hit players."));
		// A spectator is refused a kit; death ends spectating, so after respawn the knight kit is
		// given and Bob's hit takes 24 down to 23.
		alex.performCommand("kits knight");
		assertTrue(got(alex, "[KitPvP] Spectators cannot take kits."));
		alex.die(bob);
		alex.respawn();
		alex.performCommand("kits knight");
		assertTrue(got(alex, "[KitPvP] Kit received."));
		bob.hit(alex);
		assertEquals(23.0, alex.getHealth());
	}
}
