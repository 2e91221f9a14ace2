// Stand-in implementation of the Bukkit API's ScoreboardManager, Scoreboard and Objective, for the KitPvP
// build and tests: scoreboards holding named objectives, each shown in at most one display slot.
package standin;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class StandInScoreboardManager implements ScoreboardManager {

    private final Scoreboard main = new Board();

    @Override
    public Scoreboard getMainScoreboard() {
        return main;
    }

    @Override
    public Scoreboard getNewScoreboard() {
        return new Board();
    }

    /**
     * Stand-in only, for the console's show: each objective of the board, its display name and slot, and for
     * one that counts health the score it shows for the player (health rounded up).
     */
    public static String describe(Scoreboard board, Player player) {
        StringBuilder s = new StringBuilder();
        for (Objective objective : board.getObjectives()) {
            s.append(s.length() > 0 ? "; " : "").append(objective);
            if ("health".equals(objective.getCriteria())) {
                s.append(", shows ").append((int) Math.ceil(player.getHealth()));
            }
        }
        return s.length() == 0 ? "no objectives" : s.toString();
    }

    static class Board implements Scoreboard {

        private final Map<String, Obj> objectives = new LinkedHashMap<String, Obj>();

        @Override
        public Objective registerNewObjective(String name, String criteria) {
            // An existing name is silently replaced here, where Bukkit throws
            // IllegalArgumentException because the objective already exists.
            Obj objective = new Obj(this, name, criteria);
            objectives.put(name, objective);
            return objective;
        }

        @Override
        public Objective getObjective(String name) {
            return objectives.get(name);
        }

        @Override
        public Objective getObjective(DisplaySlot slot) {
            for (Obj objective : objectives.values()) {
                if (objective.slot == slot) {
                    return objective;
                }
            }
            return null;
        }

        @Override
        public Set<Objective> getObjectives() {
            return new LinkedHashSet<Objective>(objectives.values());
        }

        @Override
        public String toString() {
            return "Scoreboard" + objectives.values();
        }
    }

    static class Obj implements Objective {

        private final Board board;
        private final String name;
        private final String criteria;
        private String displayName;
        private DisplaySlot slot;

        Obj(Board board, String name, String criteria) {
            this.board = board;
            this.name = name;
            this.criteria = criteria;
            this.displayName = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String displayName) {
            // A null name is stored as given, unlike Bukkit, which rejects a null display name.
            this.displayName = displayName;
        }

        @Override
        public String getCriteria() {
            return criteria;
        }

        @Override
        public void setDisplaySlot(DisplaySlot slot) {
            if (slot != null) {
                for (Obj other : board.objectives.values()) {
                    if (other.slot == slot) {
                        other.slot = null;
                    }
                }
            }
            this.slot = slot;
        }

        @Override
        public DisplaySlot getDisplaySlot() {
            return slot;
        }

        @Override
        public Scoreboard getScoreboard() {
            return board;
        }

        @Override
        public String toString() {
            return "objective " + name + " (" + criteria + ") \"" + displayName + "\"" + (slot == null ? "" : " in " + slot);
        }
    }
}
