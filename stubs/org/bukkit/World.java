// Stand-in for a Bukkit world (stubs/): the items dropped in it, each printed where it lands.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
    private final List<ItemStack> droppedItems = new ArrayList<>();

    /**
     * Returns nothing in this stub; Bukkit's dropItem returns the dropped Item entity.
     */
    public void dropItem(Location location, ItemStack item) {
        droppedItems.add(item);
        System.out.println(item + " dropped at " + location);
    }

    public List<ItemStack> getDroppedItems() {
        return droppedItems;
    }
}
