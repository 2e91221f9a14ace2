// Stand-in for the Bukkit API enum org.bukkit.Effect, for the KitPvP build and tests.
package org.bukkit;

public enum Effect {
    SMOKE,
    STEP_SOUND
}
