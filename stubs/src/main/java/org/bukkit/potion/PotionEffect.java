// Stand-in for the Bukkit API class org.bukkit.potion.PotionEffect, for the KitPvP build and tests.
package org.bukkit.potion;

public class PotionEffect {

    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this(type, duration, amplifier, true);
    }

    /**
     * No null check on type here; Bukkit throws IllegalArgumentException for a null type.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
    }

    public PotionEffectType getType() {
        return type;
    }

    /** In ticks. */
    public int getDuration() {
        return duration;
    }

    /** 0 is level I. */
    public int getAmplifier() {
        return amplifier;
    }

    public boolean isAmbient() {
        return ambient;
    }

    @Override
    public String toString() {
        // Reads differently from Bukkit's toString.
        return type.getName() + " " + (amplifier + 1) + " for " + duration + " ticks" + (ambient ? " (ambient)" : "");
    }
}
