/*
 * Starts the plugin with and without Vault and checks the config it writes, the start line it
 * prints and the health objective shown below names.
 */
package me.selnovia.kitpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/** Enable, and the health bar. */
class EnableTest extends ServerFixture {

	@Test
	void enableWritesConfigAndStarts() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The start line goes to System.out, so it is captured, and finally restores System.out
		// even if the start throws.
		System.setOut(new PrintStream(printed, true));
		try {
			startServer(true);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("[KitPvP] 1.5 started"));
		assertTrue(new File(folder, "plugins/KitPvP/config.yml").isFile());
		assertTrue(plugin.isEnabled());
	}

	@Test
	void withoutVaultDisablesItself() {
		// Without Vault the plugin logs why and turns itself off.
		startServer(false);
		assertTrue(server.getOutput().stream().anyMatch(l -> l.contains("[KitPvP] - Disabled due to no Vault dependency found!")));
		assertFalse(plugin.isEnabled());
	}

	@Test
	void joiningPlayerSeesHealthBelowNames() {
		StandInPlayer alex = player("Alex");
		assertEquals("/ 20", alex.getScoreboard().getObjective(org.bukkit.scoreboard.DisplaySlot.BELOW_NAME).getDisplayName());
	}
}
