// Stand-in for Bukkit's plugin manager (stubs/): loads a plugin from its plugin.yml, enables and
// disables it, knows which other plugins are present, and calls event handlers by priority.
package org.bukkit.plugin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    private final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final Set<String> present = new HashSet<>();
    private final List<RegisteredListener> handlers = new ArrayList<>();

    private static final class RegisteredListener {
        final Listener listener;
        final Method method;
        final EventPriority priority;
        final Plugin plugin;

        RegisteredListener(Listener listener, Method method, EventPriority priority, Plugin plugin) {
            this.listener = listener;
            this.method = method;
            this.priority = priority;
            this.plugin = plugin;
        }
    }

    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(URL pluginYml) throws Exception {
        Map<String, Object> description;
        try (InputStream in = pluginYml.openStream()) {
            description = new Yaml().load(in);
        }
        String main = (String) description.get("main");
        ClassLoader loader = new PluginClassLoader(new URL(pluginYml, "."), main.substring(0, main.lastIndexOf('.') + 1),
                (String) description.get("name"), getClass().getClassLoader());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).newInstance();
        plugins.put(plugin.getName(), plugin);
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
            Command command = new Command((String) entry.getValue().get("usage"), plugin);
            Bukkit.getServer().registerCommand(entry.getKey(), command);
            Object aliases = entry.getValue().get("aliases");
            for (Object alias : aliases instanceof List ? (List<Object>) aliases : Collections.singletonList(aliases)) {
                if (alias != null) {
                    Bukkit.getServer().registerCommand(alias.toString(), command);
                }
            }
        }
        return plugin;
    }

    // Plugins other than the loaded one (Vault, Citizens, ...) that are running on this server.
    public void addPresent(String... names) {
        Collections.addAll(present, names);
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public boolean isPluginEnabled(String name) {
        // A name added by addPresent counts as enabled with no plugin loaded; Bukkit reports only
        // plugins it has loaded and enabled.
        return present.contains(name) || plugins.containsKey(name) && plugins.get(name).isEnabled();
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.setEnabled(true);
    }

    public void disablePlugin(JavaPlugin plugin) {
        plugin.setEnabled(false);
        // Removes only this plugin's event handlers; Bukkit also cancels its scheduled tasks and
        // unregisters its services.
        handlers.removeIf(handler -> handler.plugin == plugin);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler != null) {
                handlers.add(new RegisteredListener(listener, method, handler.priority(), plugin));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.priority));
    }

    public void callEvent(Event event) {
        // Every matching handler runs whether or not the event is cancelled; Bukkit skips handlers
        // marked ignoreCancelled once it is.
        for (RegisteredListener handler : new ArrayList<>(handlers)) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
