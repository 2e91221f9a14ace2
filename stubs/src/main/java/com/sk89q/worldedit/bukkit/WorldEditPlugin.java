// Stand-in for the WorldEdit 6 API class com.sk89q.worldedit.bukkit.WorldEditPlugin, for the KitPvP build and
// tests: the plugin named WorldEdit, which KitPvP only looks up.
package com.sk89q.worldedit.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldEditPlugin extends JavaPlugin {
}
