// Stand-in for a Bukkit inventory (stubs/): a title and numbered slots; printed as its title and a
// line per filled slot.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    // Puts each item in the first empty slot; returns those that found none, by argument index.
    public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < added.length; i++) {
            left.put(i, added[i]);
            for (int slot = 0; slot < items.length; slot++) {
                if (items[slot] == null) {
                    items[slot] = left.remove(i);
                    break;
                }
            }
        }
        return left;
    }

    /**
     * Matches only the same ItemStack object and clears its whole slot; Bukkit removes by
     * similarity and amount.
     */
    public void removeItem(ItemStack... removed) {
        for (ItemStack item : removed) {
            for (int slot = 0; slot < items.length; slot++) {
                if (item.equals(items[slot])) {
                    items[slot] = null;
                    break;
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title);
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.append("\n  ").append(slot).append(": ").append(items[slot]);
            }
        }
        return text.toString();
    }
}
