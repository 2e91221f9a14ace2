// Stand-in for the Bukkit API enum org.bukkit.Particle, for the KitPvP build and tests.
package org.bukkit;

public enum Particle {
    EXPLOSION_NORMAL,
    EXPLOSION_HUGE,
    SMOKE_NORMAL,
    REDSTONE
}
