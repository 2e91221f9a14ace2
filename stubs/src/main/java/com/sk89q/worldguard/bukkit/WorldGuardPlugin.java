// Stand-in for the WorldGuard 6 API class com.sk89q.worldguard.bukkit.WorldGuardPlugin, for the KitPvP build
// and tests: the plugin named WorldGuard, holding one region manager per world.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.protection.managers.RegionManager;

public class WorldGuardPlugin extends JavaPlugin {

    private final Map<String, RegionManager> managers = new HashMap<String, RegionManager>();

    /** The world's region manager, made empty the first time the world is asked for. */
    public RegionManager getRegionManager(World world) {
        RegionManager manager = managers.get(world.getName());
        if (manager == null) {
            manager = new RegionManager();
            managers.put(world.getName(), manager);
        }
        return manager;
    }
}
