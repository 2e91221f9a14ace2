// Stand-in for the Bukkit API class org.bukkit.potion.PotionEffectType, for the KitPvP build and tests.
package org.bukkit.potion;

/**
 * Only fourteen effects exist here, with no getByName, getById or values lookup and no
 * getDurationModifier, and equality is by identity where Bukkit compares ids.
 */
public abstract class PotionEffectType {

    public static final PotionEffectType SPEED = new Known(1, "SPEED", false);
    public static final PotionEffectType SLOW = new Known(2, "SLOW", false);
    public static final PotionEffectType INCREASE_DAMAGE = new Known(5, "INCREASE_DAMAGE", false);
    public static final PotionEffectType HEAL = new Known(6, "HEAL", true);
    public static final PotionEffectType JUMP = new Known(8, "JUMP", false);
    public static final PotionEffectType CONFUSION = new Known(9, "CONFUSION", false);
    public static final PotionEffectType REGENERATION = new Known(10, "REGENERATION", false);
    public static final PotionEffectType DAMAGE_RESISTANCE = new Known(11, "DAMAGE_RESISTANCE", false);
    public static final PotionEffectType FIRE_RESISTANCE = new Known(12, "FIRE_RESISTANCE", false);
    public static final PotionEffectType WATER_BREATHING = new Known(13, "WATER_BREATHING", false);
    public static final PotionEffectType INVISIBILITY = new Known(14, "INVISIBILITY", false);
    public static final PotionEffectType BLINDNESS = new Known(15, "BLINDNESS", false);
    public static final PotionEffectType NIGHT_VISION = new Known(16, "NIGHT_VISION", false);
    public static final PotionEffectType POISON = new Known(19, "POISON", false);

    private final int id;

    protected PotionEffectType(int id) {
        this.id = id;
    }

    @Deprecated
    public int getId() {
        return id;
    }

    public abstract String getName();

    /** Whether the effect acts at once (Instant Health) rather than over its duration. */
    public abstract boolean isInstant();

    @Override
    public String toString() {
        return "PotionEffectType[" + id + ", " + getName() + "]";
    }

    private static final class Known extends PotionEffectType {
        private final String name;
        private final boolean instant;

        Known(int id, String name, boolean instant) {
            super(id);
            this.name = name;
            this.instant = instant;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean isInstant() {
            return instant;
        }
    }
}
