// Stand-in for Bukkit's JavaPlugin (stubs/): name and data folder plugins/NAME/ from its loader,
// config.yml there, enabled state, commands and the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final String name;
    private final File configFile;
    private FileConfiguration config;
    private boolean enabled;

    protected JavaPlugin() {
        PluginClassLoader loader = (PluginClassLoader) getClass().getClassLoader();
        loader.plugin = this;
        name = loader.pluginName;
        configFile = new File(new File("plugins", name), "config.yml");
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(((PluginClassLoader) clazz.getClassLoader()).plugin);
    }

    public String getName() {
        return name;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // Reads only the file; Bukkit also sets defaults from the config.yml bundled in the plugin
        // jar.
        config = FileConfiguration.loadConfiguration(configFile);
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Command getCommand(String label) {
        // Returns any registered command; Bukkit returns null for one owned by another plugin.
        return getServer().getCommand(label);
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enable) {
        if (enabled != enable) {
            enabled = enable;
            if (enable) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
