// Stand-in for the Bukkit API class org.bukkit.plugin.java.JavaPlugin, for the KitPvP build and tests. Its
// description, data folder and server come from the stand-in loader (standin.StandInServer) that constructs it,
// so it is usable from the plugin's field initialisers on.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

import standin.StandInServer;

/**
 * Lacks much of Bukkit's JavaPlugin, such as saveConfig, saveResource and getCommand, so plugin
 * code calling those does not compile against this stub.
 */
public abstract class JavaPlugin implements Plugin {

    private final StandInServer server;
    private final PluginDescriptionFile description;
    private final File dataFolder;
    private final URL pluginYml;
    private final File configFile;
    private FileConfiguration config;
    private Logger logger;
    private boolean enabled;

    public JavaPlugin() {
        StandInServer.Loading loading = StandInServer.loading();
        if (loading == null) {
            throw new IllegalStateException("A JavaPlugin is made by the server's plugin loader");
        }
        server = loading.server;
        description = loading.description;
        dataFolder = loading.dataFolder;
        pluginYml = loading.pluginYml;
        configFile = new File(dataFolder, "config.yml");
    }

    @Override
    public final String getName() {
        return description.getName();
    }

    @Override
    public final PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public final File getDataFolder() {
        return dataFolder;
    }

    @Override
    public final Server getServer() {
        return server;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    /** Called by the host's plugin manager (protected in the real API): runs onEnable or onDisable on a change. */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(configFile);
        InputStream defaults = getResource("config.yml");
        if (defaults != null) {
            config.setDefaults(YamlConfiguration.loadConfiguration(defaults));
            try {
                defaults.close();
            } catch (IOException e) {
                // nothing was left to read
            }
        }
    }

    @Override
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        InputStream in = getResource("config.yml");
        if (in == null) {
            throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found in " + getName());
        }
        try (InputStream copied = in) {
            dataFolder.mkdirs();
            Files.copy(copied, configFile.toPath());
        } catch (IOException e) {
            getLogger().log(Level.SEVERE, "Could not save config.yml to " + configFile, e);
        }
    }

    /** A file packed beside the plugin's plugin.yml, or null. */
    public InputStream getResource(String filename) {
        try {
            // Resolves the name against the plugin.yml URL, where Bukkit asks the plugin's class
            // loader.
            URLConnection connection = new URL(pluginYml, filename).openConnection();
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (IOException e) {
            return null;
        }
    }

    /** Prints "[NAME] message" (other levels than INFO with the level in front) through the server. */
    @Override
    public Logger getLogger() {
        // The prefix is always the plugin name, and records go straight to the server; Bukkit's
        // PluginLogger uses a plugin.yml prefix when one is set and hands records to the server's
        // logger.
        if (logger == null) {
            logger = Logger.getAnonymousLogger();
            logger.setUseParentHandlers(false);
            logger.addHandler(new Handler() {
                @Override
                public void publish(LogRecord record) {
                    String level = record.getLevel() == Level.INFO ? "" : "[" + record.getLevel() + "] ";
                    server.print(level + "[" + getName() + "] " + new SimpleFormatter().formatMessage(record));
                    if (record.getThrown() != null) {
                        record.getThrown().printStackTrace(System.out);
                    }
                }

                @Override
                public void flush() {
                }

                @Override
                public void close() {
                }
            });
        }
        return logger;
    }

    public void onLoad() {
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    @Override
    public String toString() {
        return description.getFullName();
    }
}
