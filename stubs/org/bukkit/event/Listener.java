// Stand-in for Bukkit's listener marker (stubs/).
package org.bukkit.event;

public interface Listener {
}
