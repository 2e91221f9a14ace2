// Stand-in for the Bukkit API class org.bukkit.plugin.PluginDescriptionFile (a plugin's plugin.yml), for the KitPvP build and tests.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {

    private final String name;
    private final String version;
    private final String main;
    private final List<String> depend = new ArrayList<String>();
    private final Map<String, Map<String, Object>> commands = new LinkedHashMap<String, Map<String, Object>>();

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> map = (Map<String, Object>) new Yaml().load(stream);
        // Only name and main are required here, and a missing one gives IllegalArgumentException;
        // Bukkit also requires a version and throws its checked InvalidDescriptionException.
        if (map == null || map.get("name") == null || map.get("main") == null) {
            throw new IllegalArgumentException("plugin.yml needs a name and a main class");
        }
        name = map.get("name").toString();
        // Without a version key this stores the text "null".
        version = String.valueOf(map.get("version"));
        main = map.get("main").toString();
        if (map.get("depend") != null) {
            for (Object o : (List<Object>) map.get("depend")) {
                depend.add(o.toString());
            }
        }
        if (map.get("commands") != null) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) map.get("commands")).entrySet()) {
                Map<String, Object> values = (Map<String, Object>) e.getValue();
                commands.put(e.getKey(), values == null ? new LinkedHashMap<String, Object>() : values);
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    public String getFullName() {
        return name + " v" + version;
    }

    public List<String> getDepend() {
        return depend;
    }

    public Map<String, Map<String, Object>> getCommands() {
        return commands;
    }
}
