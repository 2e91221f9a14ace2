// Stand-in for the Bukkit API interface org.bukkit.scoreboard.ScoreboardManager, for the KitPvP build and tests.
package org.bukkit.scoreboard;

public interface ScoreboardManager {

    /** The scoreboard every player has until given another. */
    Scoreboard getMainScoreboard();

    Scoreboard getNewScoreboard();
}
