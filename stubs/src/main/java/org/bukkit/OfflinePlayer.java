// Stand-in for the Bukkit API interface org.bukkit.OfflinePlayer, for the KitPvP build and tests.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {

    String getName();

    Player getPlayer();
}
