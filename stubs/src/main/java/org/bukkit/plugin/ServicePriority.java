// Stand-in for the Bukkit API enum org.bukkit.plugin.ServicePriority, for the KitPvP build and tests.
package org.bukkit.plugin;

public enum ServicePriority {
    Lowest,
    Low,
    Normal,
    High,
    Highest
}
