// Stand-in for the Bukkit API enum org.bukkit.scoreboard.DisplaySlot, for the KitPvP build and tests.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    BELOW_NAME,
    PLAYER_LIST,
    SIDEBAR
}
