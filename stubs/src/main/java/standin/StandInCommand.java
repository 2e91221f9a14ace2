// Stand-in host for the KitPvP build and tests: a command declared in a plugin's plugin.yml, run by its plugin.
package standin;

import java.util.logging.Level;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class StandInCommand extends Command {

    private final Plugin plugin;

    StandInCommand(String name, String usage, Plugin plugin) {
        super(name, usage == null ? "/" + name : usage);
        this.plugin = plugin;
    }

    /** Runs the plugin's onCommand; on false, sends the usage lines with <command> replaced by the label. */
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        boolean success;
        try {
            success = plugin.onCommand(sender, this, commandLabel, args);
        } catch (Throwable e) {
            plugin.getLogger().log(Level.SEVERE, "Unhandled exception executing command '" + commandLabel + "' in plugin " + plugin, e);
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            return false;
        }
        if (!success && getUsage().length() > 0) {
            for (String line : getUsage().replace("<command>", commandLabel).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }
}
