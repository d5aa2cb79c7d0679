// Stand-in for a Bukkit plugin command (stubs/): declared in plugin.yml, run through its executor.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
    private final String usage;
    private final JavaPlugin plugin;
    private CommandExecutor executor;

    public Command(String usage, JavaPlugin plugin) {
        this.usage = usage;
        this.plugin = plugin;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Here a disabled plugin gets a message and false; Bukkit's PluginCommand throws a
        // CommandException instead.
        if (!plugin.isEnabled()) {
            sender.sendMessage("Cannot execute command '" + label + "' in plugin " + plugin.getName() + " - plugin is disabled.");
            return false;
        }
        if (executor == null || !executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(usage.replace("<command>", label));
            return false;
        }
        return true;
    }
}
