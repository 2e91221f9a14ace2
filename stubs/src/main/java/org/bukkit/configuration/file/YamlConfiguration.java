// Stand-in for the Bukkit API class org.bukkit.configuration.file.YamlConfiguration, for the KitPvP build and tests.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    @Override
    public void loadFromString(String contents) {
        setRoot(new Yaml().load(contents));
    }

    @SuppressWarnings("unchecked")
    private void setRoot(Object map) {
        // A scalar or list at the top gives an empty configuration; Bukkit throws
        // InvalidConfigurationException.
        root = map instanceof Map ? (Map<String, Object>) map : new LinkedHashMap<String, Object>();
    }

    /** An empty configuration when the file does not exist. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.isFile()) {
            try {
                config.load(file);
            } catch (IOException e) {
                // Bukkit logs this and returns an empty configuration.
                throw new IllegalStateException("Cannot load " + file, e);
            }
        }
        return config;
    }

    public static YamlConfiguration loadConfiguration(InputStream stream) {
        YamlConfiguration config = new YamlConfiguration();
        config.setRoot(new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8)));
        return config;
    }
}
