// Stand-in for a Minecraft server (stubs/): one world, online players, commands, the console's kill,
// a logger.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Logger logger = Logger.getAnonymousLogger();
    private final World world = new World();

    public Server() {
        Bukkit.setServer(this);
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                System.out.println("[" + record.getLevel() + "] " + record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public Logger getLogger() {
        return logger;
    }

    public List<World> getWorlds() {
        return Collections.singletonList(world);
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    /**
     * Exact name only, in any case; Bukkit's getPlayer also matches a name prefix.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public void join(Player player) {
        players.put(player.getName().toLowerCase(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    public void registerCommand(String label, Command command) {
        commands.put(label.toLowerCase(), command);
    }

    public Command getCommand(String label) {
        return commands.get(label.toLowerCase());
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        // Handled here by only firing the death event; the vanilla kill command damages the
        // player, who then dies.
        if (words[0].equalsIgnoreCase("kill") && args.length == 1) {
            Player target = getPlayer(args[0]);
            if (target == null) {
                sender.sendMessage("That player cannot be found");
                return false;
            }
            pluginManager.callEvent(new PlayerDeathEvent(target));
            sender.sendMessage("Killed " + target.getName());
            return true;
        }
        Command command = getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], args);
    }
}
