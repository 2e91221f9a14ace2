// Stand-in for the Bukkit API class org.bukkit.permissions.PermissionAttachment, for the KitPvP build and tests.
package org.bukkit.permissions;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class PermissionAttachment {

    private final Map<String, Boolean> permissions = new LinkedHashMap<String, Boolean>();

    public PermissionAttachment(Plugin plugin, Permissible permissible) {
    }

    public Map<String, Boolean> getPermissions() {
        return new LinkedHashMap<String, Boolean>(permissions);
    }

    public void setPermission(String name, boolean value) {
        permissions.put(name.toLowerCase(), value);
    }
}
