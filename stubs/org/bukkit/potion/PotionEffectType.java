// Stand-in for Bukkit's potion effect types (stubs/): those the plugin and its config name.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED, JUMP, REGENERATION, HEAL, HARM, POISON, LUCK, BLINDNESS, INCREASE_DAMAGE;

    public static PotionEffectType getByName(String name) {
        try {
            // Unlike Bukkit, which ignores case, names match case-sensitively here.
            return valueOf(name);
        } catch (IllegalArgumentException unknown) {
            return null;
        }
    }
}
