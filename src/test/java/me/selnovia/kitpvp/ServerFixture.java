package me.selnovia.kitpvp;

import java.io.File;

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
	StandInPlayer join(String name, String... permissions) {
		return join(name, "world", permissions);
	}

	StandInPlayer join(String name, String world, String... permissions) {
		StandInPlayer p = server.join(name, world);
		for (String permission : permissions) {
			p.grant(permission);
		}
		return p;
	}

	/** Whether the player was sent this message (colour codes stripped). */
	static boolean got(StandInPlayer p, String message) {
		return p.getMessages().contains(message);
	}
}
