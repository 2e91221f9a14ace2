// Stand-in for the Bukkit API interface org.bukkit.command.CommandSender, for the KitPvP build and tests.
package org.bukkit.command;

import org.bukkit.permissions.Permissible;

public interface CommandSender extends Permissible {

    void sendMessage(String message);

    String getName();
}
