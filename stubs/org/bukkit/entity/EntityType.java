// Stand-in for Bukkit's entity types (stubs/).
package org.bukkit.entity;

public enum EntityType {
    PLAYER
}
