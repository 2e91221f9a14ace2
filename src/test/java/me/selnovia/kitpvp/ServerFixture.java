package me.selnovia.kitpvp;

import java.io.File;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Starts the stand-in server with the Vault, WorldGuard and WorldEdit stand-ins and the plugin as its
 * plugin.yml declares it, as the console does. KitPvP.WorldOne is "world", WorldTwo "arena".
 */
abstract class ServerFixture {

	@TempDir
	File folder;

	StandInServer server;
	Main plugin;

	@BeforeEach
	void startServer() {
		startServer(true);
	}

	void startServer(boolean vault) {
		server = new StandInServer(folder);
		if (vault) {
			server.loadStandIn("Vault");
		}
		server.loadStandIn("WorldGuard");
		server.loadStandIn("WorldEdit");
		ClassLoader loader = ServerFixture.class.getClassLoader();
		plugin = (Main) server.loadPlugin(loader.getResource("plugin.yml"), loader);
		server.enablePlugins();
	}

	/** A player who joins the world "world" holding the permissions given. */
	StandInPlayer player(String name, String... permissions) {
		return playerIn("world", name, permissions);
	}

	StandInPlayer playerIn(String world, String name, String... permissions) {
		StandInPlayer p = server.join(name, world);
		for (String permission : permissions) {
			p.grant(permission);
		}
		return p;
	}

	/** The amplifier of the player's running effect of that type, or -1. */
	static int effect(StandInPlayer p, PotionEffectType type) {
		for (PotionEffect e : p.getActivePotionEffects()) {
			if (e.getType().equals(type)) {
				return e.getAmplifier();
			}
		}
		return -1;
	}

	/** Whether the player was sent this message (colour codes stripped). */
	static boolean got(StandInPlayer p, String message) {
		return p.getMessages().contains(message);
	}
}
