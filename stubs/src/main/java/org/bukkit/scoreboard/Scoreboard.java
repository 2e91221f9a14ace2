// Stand-in for the Bukkit API interface org.bukkit.scoreboard.Scoreboard, for the KitPvP build and tests.
package org.bukkit.scoreboard;

import java.util.Set;

public interface Scoreboard {

    /** criteria is what the objective counts, e.g. "health". */
    Objective registerNewObjective(String name, String criteria);

    Objective getObjective(String name);

    Objective getObjective(DisplaySlot slot);

    Set<Objective> getObjectives();
}
