// Stand-in host for the KitPvP build and tests: the scheduler. No thread of its own: sync and async tasks alike
// run when the server is advanced (StandInServer.tick), in the order of their due tick, then of their id.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInScheduler implements BukkitScheduler {

    private static class Task {
        final int id;
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long due;

        Task(int id, Plugin plugin, Runnable runnable, long due, long period) {
            this.id = id;
            this.plugin = plugin;
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }

    private final List<Task> tasks = new ArrayList<Task>();
    private int lastId;
    private long now;

    long currentTick() {
        return now;
    }

    /** Runs one tick: every task due by now; a task scheduled meanwhile runs on a later tick. */
    void tick() {
        now++;
        while (true) {
            Task next = null;
            for (Task t : tasks) {
                if (t.due <= now && (next == null || t.due < next.due || (t.due == next.due && t.id < next.id))) {
                    next = t;
                }
            }
            if (next == null) {
                return;
            }
            if (next.period < 0) {
                tasks.remove(next);
            } else {
                next.due = now + Math.max(next.period, 1);
            }
            try {
                next.runnable.run();
            } catch (Throwable e) {
                next.plugin.getLogger().log(Level.WARNING, "Task #" + next.id + " for " + next.plugin + " generated an exception", e);
            }
        }
    }

    /**
     * A disabled plugin can still schedule here, where Bukkit throws IllegalPluginAccessException.
     */
    private int schedule(Plugin plugin, Runnable task, long delay, long period) {
        Task t = new Task(++lastId, plugin, task, now + Math.max(delay, 1), period);
        tasks.add(t);
        return t.id;
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, -1);
    }

    @Override
    public int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, -1);
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, period);
    }

    @Override
    public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        // Async tasks run on the thread that calls tick, in line with sync ones, unlike Bukkit,
        // which runs them on threads of its own.
        return schedule(plugin, task, delay, period);
    }

    @Override
    public void cancelTask(int taskId) {
        for (Task t : new ArrayList<Task>(tasks)) {
            if (t.id == taskId) {
                tasks.remove(t);
            }
        }
    }

    @Override
    public void cancelTasks(Plugin plugin) {
        for (Task t : new ArrayList<Task>(tasks)) {
            if (t.plugin == plugin) {
                tasks.remove(t);
            }
        }
    }
}
