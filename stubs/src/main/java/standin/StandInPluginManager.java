// Stand-in host for the KitPvP build and tests: the plugin manager. Plugins enable in depend order (a missing
// depend only drops out of the order); registerEvents finds @EventHandler methods, whatever they return, and
// callEvent runs, in registration order, each one of an enabled plugin whose parameter type the event is.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInPluginManager implements PluginManager {

    private static class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;

        Handler(Plugin plugin, Listener listener, Method method) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
        }
    }

    private final StandInServer server;
    private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
    private final List<Handler> handlers = new ArrayList<Handler>();

    StandInPluginManager(StandInServer server) {
        this.server = server;
    }

    void add(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    @Override
    public Plugin[] getPlugins() {
        return plugins.values().toArray(new Plugin[0]);
    }

    /** Enables every loaded plugin, each after the loaded plugins it depends on. */
    void enablePlugins() {
        Set<Plugin> visited = new LinkedHashSet<Plugin>();
        for (Plugin plugin : getPlugins()) {
            enableAfterDepends(plugin, visited);
        }
    }

    private void enableAfterDepends(Plugin plugin, Set<Plugin> visited) {
        if (!visited.add(plugin)) {
            return;
        }
        for (String depend : plugin.getDescription().getDepend()) {
            // A depend that is not loaded is skipped and the plugin still enables, whereas Bukkit
            // refuses to load a plugin whose hard depend is missing; softdepend is not read at
            // all.
            if (plugins.containsKey(depend)) {
                enableAfterDepends(plugins.get(depend), visited);
            }
        }
        enablePlugin(plugin);
    }

    @Override
    public void enablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            return;
        }
        plugin.getLogger().info("Enabling " + plugin.getDescription().getFullName());
        try {
            ((JavaPlugin) plugin).setEnabled(true);
        } catch (Throwable e) {
            plugin.getLogger().log(Level.SEVERE, "Error occurred while enabling " + plugin + " (Is it up to date?)", e);
        }
    }

    /** Runs onDisable; the plugin's listeners, tasks and services go. */
    @Override
    public void disablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            return;
        }
        plugin.getLogger().info("Disabling " + plugin.getDescription().getFullName());
        try {
            ((JavaPlugin) plugin).setEnabled(false);
        } catch (Throwable e) {
            plugin.getLogger().log(Level.SEVERE, "Error occurred while disabling " + plugin, e);
        }
        server.getScheduler().cancelTasks(plugin);
        server.getServicesManager().unregisterAll(plugin);
        for (Handler h : new ArrayList<Handler>(handlers)) {
            if (h.plugin == plugin) {
                handlers.remove(h);
            }
        }
    }

    /**
     * This stub registers a listener even for a plugin that is not enabled, where Bukkit throws
     * IllegalPluginAccessException.
     */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        Set<Method> methods = new LinkedHashSet<Method>();
        for (Method m : listener.getClass().getMethods()) {
            methods.add(m);
        }
        for (Method m : listener.getClass().getDeclaredMethods()) {
            methods.add(m);
        }
        for (Method m : methods) {
            if (m.isAnnotationPresent(EventHandler.class) && !m.isBridge() && m.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                handlers.add(new Handler(plugin, listener, m));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        for (Handler h : new ArrayList<Handler>(handlers)) {
            // Handlers run in registration order, and a cancelled event still reaches each one,
            // unlike Bukkit, which orders them by EventPriority and skips ignoreCancelled handlers
            // once the event is cancelled.
            if (h.plugin.isEnabled() && h.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    h.method.invoke(h.listener, event);
                } catch (InvocationTargetException e) {
                    h.plugin.getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to " + h.plugin, e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
