// Stand-in for Bukkit's item meta (stubs/): display name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
    private String displayName;
    private List<String> lore;

    public String getDisplayName() {
        return displayName;
    }

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public List<String> getLore() {
        return lore;
    }

    /**
     * Keeps the given list itself; Bukkit stores a copy.
     */
    public void setLore(List<String> lines) {
        lore = lines;
    }

    @Override
    public String toString() {
        return "'" + displayName + "' " + lore;
    }
}
