/*
 * Drives each kit's ability through a player who took the kit with /kits and right-clicks the item
 * in hotbar slot 1, then reads health, potion effects, velocities, chat and the server's output
 * log. Time moves only when server.tick runs, so each delay, cooldown and combat tag is checked at
 * its last tick and the one after. The bomb tests lean on PlayerHit's combat tag, which one hit
 * sets on both players.
 */
package me.selnovia.kitpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/**
 * Instant Health right-click, the Cheetah, Soldier, Medic, Snowman, Bomberman, GrimReaper and
 * Shark abilities; then an ability's cooldown and its end, the refusals where PvP is denied, the bomb out of combat.
 */
class AbilityTest extends ServerFixture {

	/**
	 * Chat lines the abilities send, as the player's message list holds them.
	 */
	static final String USED = "[KitPvP] Ability used.";
	static final String COOLING = "[KitPvP] That ability is cooling down.";
	static final String READY = "[KitPvP] Ability ready again.";

	/** A player who took the kit with /kits and holds hotbar slot 1, where the ability items lie. */
	private StandInPlayer kit(String name, String kit) {
		// The use permission lets /kits run at all and the kit's own permission lets it give that
		// kit; without either the command answers with no permission, as KitsCommandTest shows.
		StandInPlayer p = player(name, "kitpvp.use.kits", "kitpvp." + kit);
		p.performCommand("kits " + kit);
		// The kit name is the assertion message, so a failure names the kit that was refused.
		assertTrue(got(p, "[KitPvP] Kit received."), kit);
		// Slot 1 holds each ability item: sugar, tripwire hook, paper, TNT and snowball in
		// KitsCommandTest's kit table.
		p.getInventory().setHeldItemSlot(1);
		return p;
	}

	@Test
	void instantHealthRightClickHealsAndUsesThePotion() {
		StandInPlayer alex = kit("Alex", "knight");
		player("Bob").hit(alex);
		// Knight starts at 24 health, so Bob's hit leaves 23.
		assertEquals(23, alex.getHealth());
		// Slot 1 is held, so the right-click drinks from it: one point back and the slot left
		// empty.
		alex.rightClickAir();
		assertEquals(24, alex.getHealth());
		assertNull(alex.getInventory().getItem(1));

		// With auto drink off, a right-click on slot 2 changes nothing: health stays 23 and the
		// Instant Health item stays put.
		plugin.getConfig().set("KitPvP.DisableAutoDrink", true);
		player("Carl").hit(alex);
		alex.getInventory().setHeldItemSlot(2);
		alex.rightClickAir();
		assertEquals(23, alex.getHealth());
		assertEquals("Instant Health", alex.getInventory().getItem(2).getItemMeta().getDisplayName());
	}

	@Test
	void cheetahSpeedPowers() {
		StandInPlayer alex = kit("Alex", "cheetah");
		alex.rightClickAir();
		// effect gives the amplifier, or -1 without the effect, as SharkAbility's Speed amplifier
		// 1 read back as 1 shows; 2 here is Speed III.
		assertEquals(2, effect(alex, PotionEffectType.SPEED));
		assertTrue(got(alex, USED));
		// A second click at once falls inside the cooldown, which abilityCooldownEndsAfterItsTicks
		// times.
		alex.rightClickAir();
		assertTrue(got(alex, COOLING));
	}

	@Test
	void soldierBerserker() {
		StandInPlayer alex = kit("Alex", "soldier");
		alex.rightClickAir();
		// Amplifier 1 on each: level II Strength, Regeneration and Resistance.
		assertEquals(1, effect(alex, PotionEffectType.INCREASE_DAMAGE));
		assertEquals(1, effect(alex, PotionEffectType.REGENERATION));
		assertEquals(1, effect(alex, PotionEffectType.DAMAGE_RESISTANCE));
		assertTrue(got(alex, USED));
		alex.rightClickAir();
		assertTrue(got(alex, COOLING));
	}

	@Test
	void medicBandageHeals() {
		StandInPlayer alex = kit("Alex", "medic");
		player("Bob").hit(alex);
		assertEquals(23, alex.getHealth());
		alex.rightClickAir();
		assertEquals(24, alex.getHealth());
		assertTrue(got(alex, USED));
		// Carl's hit brings health back to 23, and the refused bandage leaves it there.
		player("Carl").hit(alex);
		alex.rightClickAir();
		assertTrue(got(alex, COOLING));
		assertEquals(23, alex.getHealth());
	}

	@Test
	void snowmanSnowballBlindsNearbyAndPlainSnowballsStay() {
		StandInPlayer alex = kit("Alex", "snowman");
		StandInPlayer bob = player("Bob");
		StandInPlayer far = player("Far");
		// Bob stands 3 blocks away and Far 20, so the blindness reaches Bob and not Far.
		bob.move(3, 64, 0);
		far.move(20, 64, 0);
		alex.rightClickAir();
		assertTrue(server.getOutput().contains("[snowball] Alex threw a snowball from 0.0 65.6 0.0"));
		server.snowballHit(bob);
		assertEquals(1, effect(bob, PotionEffectType.BLINDNESS));
		assertEquals(1, effect(bob, PotionEffectType.CONFUSION));
		// The thrower gets Speed II when the kit snowball hits.
		assertEquals(1, effect(alex, PotionEffectType.SPEED));
		assertEquals(-1, effect(far, PotionEffectType.BLINDNESS));

		// Far has no kit, so right-clicking four ordinary snowballs leaves the stack at 4 and logs
		// no throw.
		far.getInventory().setItem(0, new ItemStack(Material.SNOW_BALL, 4));
		far.rightClickAir();
		assertEquals(4, far.getInventory().getItem(0).getAmount());
		assertFalse(server.getOutput().stream().anyMatch(l -> l.startsWith("[snowball] Far threw")));
	}

	@Test
	void bombermanTntExplodesAfter80TicksAndLaunches() {
		StandInPlayer alex = kit("Alex", "bomberman");
		StandInPlayer bob = player("Bob");
		// Bob's hit puts Alex in combat, which the bomb requires; the tag ends 20 * TimeInCombat
		// ticks later.
		bob.hit(alex);
		alex.rightClickAir();
		assertTrue(got(alex, USED));
		// Alex walks 30 blocks off and Bob stands 2 away, so only Bob is in the blast.
		alex.move(30, 64, 0);
		bob.move(2, 64, 0);
		// At 79 ticks the TNT has not gone off; the 80th sets it off, hurts Bob and throws him at
		// (2, 5, 2), while Alex is not moved.
		server.tick(79);
		assertEquals(20, bob.getHealth());
		server.tick(1);
		assertTrue(bob.getHealth() < 20);
		assertEquals(new Vector(2, 5, 2), bob.getVelocity());
		assertEquals(new Vector(0, 0, 0), alex.getVelocity());

		// A second bomb, once the cooldown is over, draws its red dust once a tick: the first bomb's tasks have ended.
		server.tick(120);
		// A fresh hit renews the combat tag, which the first hit set 200 ticks ago.
		bob.hit(alex);
		alex.rightClickAir();
		// Output from here on belongs to the next tick alone; one REDSTONE line is
		// ParticleEffect.RED_DUST drawn once, for the second bomb only.
		int from = server.getOutput().size();
		server.tick(1);
		assertEquals(1, server.getOutput().subList(from, server.getOutput().size()).stream().filter(l -> l.contains("REDSTONE")).count());
	}

	@Test
	void grimReaperKillsRaiseMaxHealthAndSpearClickIsCancelled() {
		StandInPlayer alex = kit("Alex", "grimreaper");
		StandInPlayer bob = player("Bob");
		bob.hit(alex);
		bob.die(alex);
		// Each kill adds one to max health and fills health to it: 20 becomes 21, then 22 after
		// Carl's death.
		assertEquals(21, alex.getMaxHealth());
		assertEquals(21, alex.getHealth());
		player("Carl").die(alex);
		assertEquals(22, alex.getMaxHealth());
		assertEquals(22, alex.getHealth());

		// The host fires the spear's right-click; the stand-in tills no soil, so the cancel is what shows.
		alex.getInventory().setHeldItemSlot(0);
		PlayerInteractEvent click = new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR, alex.getItemInHand(), null);
		server.getPluginManager().callEvent(click);
		assertTrue(click.isCancelled());
	}

	@Test
	void sharkGetsSpeedAndStrengthInWater() {
		StandInPlayer alex = kit("Alex", "shark");
		StandInPlayer bob = player("Bob");
		// The water block spans x 5 to 6, so (3, 64, 0) is dry and (5.5, 64, 0.5) lies inside it,
		// the block SharkAbility reads from the move's destination.
		server.setBlock("world", 5, 64, 0, Material.WATER);
		alex.move(3, 64, 0);
		assertEquals(-1, effect(alex, PotionEffectType.SPEED));
		alex.move(5.5, 64, 0.5);
		assertEquals(1, effect(alex, PotionEffectType.SPEED));
		// SharkAbility's amplifiers read back: Speed 1 (level II), Strength 0 (level I).
		assertEquals(0, effect(alex, PotionEffectType.INCREASE_DAMAGE));
		// Sixty ticks, a move in the water, sixty more: 120 ticks since the first effect, past its
		// 100, so Speed lasts only because the second move restarted it.
		server.tick(60);
		alex.move(5.7, 64, 0.5);
		server.tick(60);
		assertEquals(1, effect(alex, PotionEffectType.SPEED));
		// Bob has no Shark kit, so the same water gives him nothing.
		bob.move(5.5, 64, 0.5);
		assertEquals(-1, effect(bob, PotionEffectType.SPEED));
	}

	@Test
	void abilityCooldownEndsAfterItsTicks() {
		// Each pair is a kit and its key under Cooldowns in the config, whose value counts
		// seconds.
		String[][] abilities = {{"cheetah", "CheetahAbility"}, {"soldier", "SoldierAbility"}, {"medic", "MedicAbility"}};
		for (String[] a : abilities) {
			StandInPlayer p = kit(a[0], a[0]);
			p.rightClickAir();
			// One tick short of the cooldown the click is still refused and no ready message has
			// come; the next tick sends it.
			server.tick(20 * plugin.getConfig().getInt("Cooldowns." + a[1]) - 1);
			p.rightClickAir();
			assertTrue(got(p, COOLING), a[0]);
			assertFalse(got(p, READY), a[0]);
			server.tick(1);
			assertTrue(got(p, READY), a[0]);
			// The first click's USED is still listed, so clearing lets the check below see only
			// the third click.
			p.getMessages().clear();
			p.rightClickAir();
			assertTrue(got(p, USED), a[0]);
		}
	}

	@Test
	void abilitiesRefusedWherePvpIsDenied() {
		server.noPvp("world", -10, 0, -10, 10, 128, 10);
		for (String kit : new String[] {"cheetah", "soldier", "medic", "snowman"}) {
			StandInPlayer p = kit(kit, kit);
			p.rightClickAir();
			assertTrue(got(p, "[KitPvP] Get out of spawn first."), kit);
			assertFalse(got(p, USED), kit);
			// A refused ability leaves no potion effect at all.
			assertTrue(p.getActivePotionEffects().isEmpty(), kit);
		}
		// The refused Snowman throws no snowball either.
		assertFalse(server.getOutput().stream().anyMatch(l -> l.startsWith("[snowball]")));
		StandInPlayer bomber = kit("bomber", "bomberman");
		// In the no-PvP region the bomb is refused with the combat message even right after a hit.
		player("Bob").hit(bomber);
		bomber.rightClickAir();
		assertTrue(got(bomber, "[KitPvP] You must be in combat."));
		assertFalse(got(bomber, USED));
	}

	@Test
	void bombRefusedOutOfCombat() {
		StandInPlayer alex = kit("Alex", "bomberman");
		alex.rightClickAir();
		assertTrue(got(alex, "[KitPvP] You must be in combat."));
		player("Bob").hit(alex);
		// Exactly 20 * TimeInCombat ticks lets the tag's removal run, so the bomb is refused
		// again.
		server.tick(20 * plugin.getConfig().getInt("Cooldowns.TimeInCombat"));
		alex.getMessages().clear();
		alex.rightClickAir();
		assertTrue(got(alex, "[KitPvP] You must be in combat."));
		assertFalse(got(alex, USED));
		// A refused bomb drops no TNT into the world.
		assertFalse(server.getOutput().stream().anyMatch(l -> l.startsWith("[drop world] TNT")));
	}
}
