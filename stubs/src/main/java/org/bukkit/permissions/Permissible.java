// Stand-in for the Bukkit API interface org.bukkit.permissions.Permissible, for the KitPvP build and tests.
package org.bukkit.permissions;

import org.bukkit.plugin.Plugin;

public interface Permissible {

    boolean hasPermission(String name);

    PermissionAttachment addAttachment(Plugin plugin, String name, boolean value);
}
