// Stand-in for the Bukkit API interface org.bukkit.event.Listener, for the KitPvP build and tests.
package org.bukkit.event;

public interface Listener {
}
