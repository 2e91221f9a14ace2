// Stand-in for the Bukkit API interface org.bukkit.scoreboard.Objective, for the KitPvP build and tests.
package org.bukkit.scoreboard;

public interface Objective {

    String getName();

    String getDisplayName();

    void setDisplayName(String displayName);

    String getCriteria();

    /** A slot shows one objective of a scoreboard: setting it here takes it from any other; null shows it nowhere. */
    void setDisplaySlot(DisplaySlot slot);

    DisplaySlot getDisplaySlot();

    Scoreboard getScoreboard();
}
