// Stand-in for Bukkit's event base class (stubs/).
package org.bukkit.event;

public abstract class Event {
}
