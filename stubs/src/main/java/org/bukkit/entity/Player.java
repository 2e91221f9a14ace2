// Stand-in for the Bukkit API interface org.bukkit.entity.Player, for the KitPvP build and tests.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {

    boolean performCommand(String command);

    void kickPlayer(String message);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void updateInventory();

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    Scoreboard getScoreboard();

    void setScoreboard(Scoreboard scoreboard);
}
