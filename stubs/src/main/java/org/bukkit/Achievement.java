// Stand-in for the Bukkit API enum org.bukkit.Achievement, for the KitPvP build and tests.
package org.bukkit;

public enum Achievement {
    OPEN_INVENTORY,
    MINE_WOOD,
    BUILD_WORKBENCH,
    KILL_ENEMY
}
