// Stand-in for Bukkit's command sender (stubs/): a player or the console.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
