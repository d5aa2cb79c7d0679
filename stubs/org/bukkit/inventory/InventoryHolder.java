// Stand-in for Bukkit's inventory holder (stubs/).
package org.bukkit.inventory;

public interface InventoryHolder {
}
