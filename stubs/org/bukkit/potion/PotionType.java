// Stand-in for Bukkit's potion types (stubs/), each with the effect it gives.
package org.bukkit.potion;

public enum PotionType {
    REGEN(PotionEffectType.REGENERATION), SPEED(PotionEffectType.SPEED), JUMP(PotionEffectType.JUMP),
    INSTANT_HEAL(PotionEffectType.HEAL), INSTANT_DAMAGE(PotionEffectType.HARM), POISON(PotionEffectType.POISON),
    LUCK(PotionEffectType.LUCK), STRENGTH(PotionEffectType.INCREASE_DAMAGE);

    private final PotionEffectType effect;

    PotionType(PotionEffectType effect) {
        this.effect = effect;
    }

    /**
     * A null effect gives null here, unlike Bukkit, which returns WATER.
     */
    public static PotionType getByEffect(PotionEffectType effectType) {
        for (PotionType type : values()) {
            if (type.effect == effectType) {
                return type;
            }
        }
        return null;
    }
}
