// Stand-in for Bukkit's plugin class loader (stubs/): each loaded plugin gets its own copy of its
// classes, and the loader hands its JavaPlugin the name from plugin.yml.
package org.bukkit.plugin.java;

import java.net.URL;
import java.net.URLClassLoader;

public class PluginClassLoader extends URLClassLoader {
    private final String pluginPackage;
    final String pluginName;
    JavaPlugin plugin;

    public PluginClassLoader(URL root, String pluginPackage, String pluginName, ClassLoader parent) {
        super(new URL[] {root}, parent);
        this.pluginPackage = pluginPackage;
        this.pluginName = pluginName;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith(pluginPackage)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            return loaded != null ? loaded : findClass(name);
        }
    }
}
