// Stand-in for Bukkit's 1.12 item materials (stubs/): those the plugin and its config name.
package org.bukkit;

public enum Material {
    AIR, POTION, GLASS_BOTTLE, SKULL_ITEM, STAINED_GLASS_PANE, IRON_DOOR;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException | NullPointerException unknown) {
            return null;
        }
    }
}
