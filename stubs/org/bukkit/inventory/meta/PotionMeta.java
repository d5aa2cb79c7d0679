// Stand-in for Bukkit's potion meta (stubs/): the base potion with its level, and custom effects.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionType;

public class PotionMeta extends ItemMeta {
    private PotionType basePotionType;
    private int level;
    private final List<PotionEffect> customEffects = new ArrayList<>();

    public void setBasePotion(PotionType type, int potionLevel) {
        basePotionType = type;
        level = potionLevel;
    }

    public PotionType getBasePotionType() {
        return basePotionType;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Without overwrite, a second effect of the same type is still added; Bukkit refuses it and
     * returns false.
     */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        if (overwrite) {
            customEffects.removeIf(old -> old.getType() == effect.getType());
        }
        return customEffects.add(effect);
    }

    public List<PotionEffect> getCustomEffects() {
        return customEffects;
    }

    @Override
    public String toString() {
        return super.toString() + (basePotionType == null ? "" : " " + basePotionType + " " + level) + " " + customEffects;
    }
}
