// Stand-in for the Bukkit API enum org.bukkit.Sound, for the KitPvP build and tests.
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_LEVELUP,
    ENTITY_TNT_PRIMED
}
