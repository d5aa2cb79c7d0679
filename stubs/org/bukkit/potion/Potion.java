// Stand-in for Bukkit's legacy potion builder (stubs/): a potion type at a level, made into an item.
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;

public class Potion {
    private final PotionType type;
    private final int level;

    // A potion needs a type, and its level is I or II.
    public Potion(PotionType type, int level) {
        if (type == null || level < 1 || level > 2) {
            throw new IllegalArgumentException("No potion of type " + type + " at level " + level);
        }
        this.type = type;
        this.level = level;
    }

    public ItemStack toItemStack(int amount) {
        ItemStack item = new ItemStack(Material.POTION, amount);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.setBasePotion(type, level);
        item.setItemMeta(meta);
        return item;
    }
}
